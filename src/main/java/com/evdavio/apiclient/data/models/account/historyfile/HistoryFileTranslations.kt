/*
 * Holds the display texts read from JSON for history file actions.
 */
package com.evdavio.apiclient.data.models.account.historyfile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryFileTranslations(
    @JsonProperty("confirm")
    val confirm: String,
    @JsonProperty("goBack")
    val no: String,
    @JsonProperty("generate")
    val yes: String,
    @JsonProperty("generateReport")
    val generateReport: String,
    @JsonProperty("downloadReport")
    val downloadReport: String,
)
