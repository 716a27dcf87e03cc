/*
 * Maps a banner's JSON object onto Jackson-annotated properties, pairing an optional CTA with
 * image and color strings; every property defaults to null, so absent keys leave it unset.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Several Kotlin names differ from their JSON keys: "type" fills layoutType,
 * "outer_background_color" fills backgroundColor, and the "hero_" keys fill backgroundImage and
 * textImage.
 */
data class BannerCtaModel (
    @JsonProperty("id")
    val id: Long? = null,

    @JsonProperty("cta")
    var cta: CtaModel? = null,

    @JsonProperty("type")
    var layoutType: String? = null,

    @JsonProperty("small_responsive_image")
    var smallResponsiveImage: String? = null,

    @JsonProperty("small_text_image")
    var smallTextImage: String? = null,

    @JsonProperty("outer_background_color")
    val backgroundColor: String? = null,

    @JsonProperty("hero_background_image")
    var backgroundImage: String? = null,

    @JsonProperty("hero_text_image")
    val textImage: String? = null
)
