package com.evdavio.pgate.data.util

import com.evdavio.core.api.Config

private const val API_LANGUAGE_DELIMITER = "-"
private const val SCOREBOARD_LANGUAGE_DELIMITER = "_"
private const val SCOREBOARD_LANGUAGE_SIZE = 2

/**
 * Get language for pgate api: converts an api language such as "en-gb" into "en_GB".
 * Any other form of api language is returned unchanged.
 */
fun getPgateLanguage(): String {
    val apiLanguageChunks = Config.clientData.apiLanguage.split(API_LANGUAGE_DELIMITER)

    // Only exactly two chunks are converted. The first chunk keeps its case. "en" or "zh-hant-tw"
    // split into 1 or 3 chunks and stay unchanged.
    val apiLanguageCode = if (apiLanguageChunks.size == SCOREBOARD_LANGUAGE_SIZE) {
            apiLanguageChunks[0] + SCOREBOARD_LANGUAGE_DELIMITER + apiLanguageChunks[1].uppercase()
    } else {
        Config.clientData.apiLanguage
    }
    return apiLanguageCode
}
