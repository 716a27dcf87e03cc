/*
 * Holds one coupon from an event-level in-play response, with each property bound to its JSON key
 * through Jackson's @JsonProperty. Every constructor parameter has a default, so a key absent from
 * the payload leaves an empty string, an empty list, false, zero or null.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ComponentGroup
import com.evdavio.apiclient.data.models.sports.GroupsModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list, string and model fields are nullable even where they default to empty, so readers
 * should check for null as well as emptiness. displayTutorial alone defaults to null rather than
 * false.
 */
data class EventLevelCouponModel(
    @JsonProperty("id") var couponId: String = "",
    @JsonProperty("coupon") var couponName: String = "",
    @JsonProperty("expandable") var isExpandable: Boolean = false,
    @JsonProperty("open_by_default") var isOpenByDefault: Boolean = false,
    @JsonProperty("headers") var headers: List<String>? = listOf(),
    @JsonProperty("outcome_headers") var outcomeHeaders: List<List<String>>? = listOf(),
    @JsonProperty("hide_outcome_descriptions") val hideOutcomeDescriptions: List<Boolean>? = listOf(),
    @JsonProperty("markets") var markets: List<MarketResultModel>? = listOf(),
    @JsonProperty("outcome_limit") val outcomeLimit: Int = 0,
    @JsonProperty("outcome_order") var outcomeOrder: String? = "",
    @JsonProperty("prop") var properties: EventLevelCouponPropertiesModel? = null,
    @JsonProperty("priceItUpGroup") val piuGroup: GroupsModel? = null,
    @JsonProperty("header_icon") var headerIcon: String? = "",
    @JsonProperty("show_search") var showSearch: Boolean = false,
    @JsonProperty("coupon_header") var couponHeader: String? = "",
    @JsonProperty("component_groups") var componentGroups: List<ComponentGroup>? = listOf(),
    @JsonProperty("display_tutorial") var displayTutorial: Boolean? = null
)
