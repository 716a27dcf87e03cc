/*
 * Builds a TranslationsEntity of panic-button texts from a key-to-text map by looking up each
 * field under a fixed key constant.
 */
package com.evdavio.feature.panicbutton.domain.data

import kw.TranslationsEntity

class TranslationsMapper {
    /**
     * Missing keys and null values both become empty strings through orEmpty, so an empty map
     * yields an entity of all empty texts. Keys must match exactly, including the leading dot.
     */
    fun toEntity(map: Map<String, String?>) =
        TranslationsEntity(
            panic24hBreak = map[PANIC_24H_BREAK].orEmpty(),
            panic24hBreakShortDesc = map[PANIC_24H_BREAK_SHORT_DESC].orEmpty(),
            panic24hConfirmation1 = map[PANIC_24H_CONFIRMATION_1].orEmpty(),
            panic24hConfirmation2 = map[PANIC_24H_CONFIRMATION_2].orEmpty(),
            panicErrors24hBreak = map[PANIC_ERRORS_24H_BREAK].orEmpty(),
            panicErrorsRequestIsNotCompleted = map[PANIC_ERRORS_REQUEST_IS_NOT_COMPLETED].orEmpty(),
            panicErrorsTryAgain = map[PANIC_ERRORS_TRY_AGAIN].orEmpty(),
        )

    /**
     * Public, so code that fills the map can use the same keys this lookup reads.
     */
    companion object {
        const val PANIC_24H_BREAK = ".24h_break"
        const val PANIC_24H_BREAK_SHORT_DESC = ".24h_break_short_desc"
        const val PANIC_24H_CONFIRMATION_1 = ".24h_confirmation_1"
        const val PANIC_24H_CONFIRMATION_2 = ".24h_confirmation_2"
        const val PANIC_ERRORS_24H_BREAK = ".errors.active_24h_break"
        const val PANIC_ERRORS_REQUEST_IS_NOT_COMPLETED = ".errors.request_is_not_completed"
        const val PANIC_ERRORS_TRY_AGAIN = ".errors.try_again"
    }
}
