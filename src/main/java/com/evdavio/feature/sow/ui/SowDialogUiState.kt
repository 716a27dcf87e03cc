/*
 * Text for a dialog with one button: title, message and button label.
 */
package com.evdavio.feature.sow.ui

data class SowDialogUiState(
    val title: String,
    val message: String,
    val button: String,
)
