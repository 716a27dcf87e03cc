/*
 * Describes one banner as read from JSON by Jackson, with each property bound to its snake_case
 * key through JsonProperty; all properties are nullable and default to null, so absent keys leave
 * null.
 */
package com.evdavio.apiclient.data.models.offers

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty

data class BannerUpdatedCtaModel(
        @JsonProperty("id") val id: Long? = null,
        @JsonProperty("cta") val cta: CtaModel? = null,
        @JsonProperty("type") val layoutType: String? = null,
        @JsonProperty("alt_text") val altText: String? = null,
        @JsonProperty("title") val title: String? = null,
        @JsonProperty("acquisition_image") val acquisitionImage: AcquisitionImage? = null,
        @JsonProperty("small_responsive_image") val smallResponsiveImage: ResponsiveImage? = null,
        @JsonProperty("large_responsive_image") val largeResponsiveImage: ResponsiveImage? = null,
        @JsonProperty("small_text_image") val smallTextImage: String? = null,
        @JsonProperty("outer_background_color") val backgroundColor: String? = null,
        @JsonProperty("hero_background_image") val backgroundImage: ResponsiveImage? = null,
        @JsonProperty("hero_text_image") val textImage: ResponsiveImage? = null
)
