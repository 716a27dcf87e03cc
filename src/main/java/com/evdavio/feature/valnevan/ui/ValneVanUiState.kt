/*
 * Holds the whole display state of the closure screen: three flags, a pending URI to open, and the
 * translated copy. The screen only reads it.
 */
package com.evdavio.feature.valnevan.ui

public data class ValneVanUiState(
    val selfCloseInProgress: Boolean,
    val showSuccessDialog: Boolean,
    val showErrorDialog: Boolean,
    val uriToOpen: String?,
    val translations: Translations,
) {
    data class Translations(
        val title: String,
        val shortDescription: String,
        val longDescription: String,
        val reopeningInfo: String,
        val buttonTitle: String,
        val buttonDescription: String,
        val confirmationMessage: String,
        val confirmationButton: String,
    )
}
