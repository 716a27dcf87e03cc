/*
 * Carries tracking details for a game URL request. Jackson wraps the serialized object in one
 * outer key taken from its type name, and leaves out every null property.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.WRAPPER_OBJECT)
/**
 * The output takes the form {"tracking": {...}}, so these fields never appear at the top level of
 * the JSON.
 */
@JsonTypeName("tracking")
class GameUrlRequestModel {
    var label: String? = null
    var category: String? = null
    @JsonProperty("type") var componentType: String? = null
    @JsonProperty("search_query") var searchQuery: String? = null
    @JsonProperty("filter_tags") var filterTags: MutableList<TrackingTagModel>? = null
    @JsonProperty("filter_groups") var filterGroups: MutableList<TrackingTagModel>? = null
    @JsonProperty("promo_id") var offerId: Long? = null
    @JsonProperty("banner_id") var bannerId: Long? = null
    var lobby: String? = null
    var path: String? = null
    var gameSearchCategoryId: Long? = null
}
