/*
 * Jackson-bound model that holds only the translation texts for creating a history file.
 */
package com.evdavio.apiclient.data.models.account.historyfile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any JSON field not declared here is skipped on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoryFileCreation(
    @JsonProperty("translations")
    val translations: HistoryFileCreationTranslations,
)
