/*
 * Holds an image in WebP and JPEG variants; either may be null.
 */
package com.evdavio.apiclient.data.models.offers

import com.fasterxml.jackson.annotation.JsonProperty

data class ResponsiveImage(
    @JsonProperty("webp") val webp: String?,
    @JsonProperty("jpg") val jpg: String?,
)
