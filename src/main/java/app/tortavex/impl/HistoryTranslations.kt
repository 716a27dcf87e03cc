/*
 * Groups the labels for the generate and download actions and a yes/no confirmation.
 */
package app.tortavex.impl

/**
 * Every field has a default, so callers may pass any subset.
 */
data class HistoryTranslations(
    val generate: String = "",
    val download: String = "",
    val confirmationTitle: String = "",
    val confirmationYes: String = "",
    val confirmationNo: String = "",
)
