/*
 * Two string helpers: one formats a currency amount or falls back to a not-applicable text, and
 * one copies a number into a suggestion.
 */
package app.jalvedor.formatting

import app.format.formatCurrency
import util.MathUtils

object ValueFormatter {

    @JvmStatic
    fun formatOrNotApplicable(
        currencyCode: String?,
        value: Double,
        notApplicableString: String
    ): String = when {
        // value * 100 goes through MathUtils.round and is divided back by 100. A result of zero or
        // below, such as for -5.0, gives notApplicableString; otherwise the unrounded value is
        // formatted.
        MathUtils.round(100 * value) / 100.0 <= 0.0 -> notApplicableString
        else -> value.formatCurrency(currencyCode)
    }

    @JvmStatic
    fun replaceFirstNumber(defaultSuggestion: String?, newText: String, isInitialContentSet: Boolean): String {
        // Matches an optionally signed run of digits followed by any digits, signs, dots or
        // commas. The match may not be preceded by a colon, a word character or ')', nor followed
        // by a colon or a word character, so nothing in "10:30" matches.
        val regex = "(?<![:\\w)])[+-]?\\d+[+-.,0-9]*(?![:\\w])".toRegex()
        val value = regex.find(newText)?.value
        return when {
            // replace swaps every number found in defaultSuggestion. For example, 12.50 taken from
            // newText turns "Bet 5 now" into "Bet 12.50 now".
            value != null && defaultSuggestion != null -> regex.replace(defaultSuggestion, value)
            value != null && isInitialContentSet -> newText
            else -> defaultSuggestion ?: ""
        }
    }
}
