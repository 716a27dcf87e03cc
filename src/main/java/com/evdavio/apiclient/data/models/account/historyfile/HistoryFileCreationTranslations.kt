/*
 * Holds the single pendingPopUp text read from JSON.
 */
package com.evdavio.apiclient.data.models.account.historyfile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields not listed here are ignored when reading JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryFileCreationTranslations(
    @JsonProperty("pendingPopUp")
    val pendingPopUp: String,
)
