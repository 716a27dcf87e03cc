/*
 * Jackson-mapped payload of games, banners, an action and display options. The explicit JSON keys
 * keep the wire names fixed even if the properties are renamed.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.apiclient.data.models.offers.BannerCtaModel
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Label, url and direction have no defaults, so Kotlin callers must pass them, even as null.
 */
data class PayloadModel(
    @JsonProperty("games") val games: List<GameModel>? = null,
    @JsonProperty("banners") val banners: List<BannerCtaModel>? = null,
    @JsonProperty("gameSearchCategoryId") val gameSearchCategoryId: Long? = null,
    @JsonProperty("label") val label: String?,
    @JsonProperty("useLargeImages") val useLargeImages: Boolean = false,
    @JsonProperty("url") val url: String?,
    @JsonProperty("direction") val direction: String?,
    @JsonProperty("action") val action: CtaModel? = null,
    @JsonProperty("category") val category: String? = null
)
