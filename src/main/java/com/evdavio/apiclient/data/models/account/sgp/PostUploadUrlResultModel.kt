/*
 * Holds the upload URL read from the url field and ignores any other JSON fields.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PostUploadUrlResultModel(
    @JsonProperty("url") val url: String
)
