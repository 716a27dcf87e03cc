/*
 * Jackson-bound model of an account history file, pairing its status and display texts with a
 * report download URL that may be null.
 */
package com.evdavio.apiclient.data.models.account.historyfile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryFile(
    @JsonProperty("status")
    val status: HistoryFileStatus,
    @JsonProperty("reportDownloadUrl")
    val reportDownloadUrl: String?,
    @JsonProperty("translations")
    val translations: HistoryFileTranslations,
)
