/*
 * Jackson-mapped payload holding the url field, which may be null.
 */
package com.evdavio.feature.extra6er.domain.api

import com.fasterxml.jackson.annotation.JsonProperty

data class Extra6erUrlModel(
    @JsonProperty("url") val url: String?,
)
