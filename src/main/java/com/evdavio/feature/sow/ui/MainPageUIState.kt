/*
 * Holds the main page's display data: its item rows, the yes/no question about additional details,
 * and the submit button's label and enabled flag.
 */
package com.evdavio.feature.sow.ui

data class MainPageUiState(
    val title: String,
    val items: List<MainItem>,
    val showAdditionalOptional: Boolean,
    val additionalOptional: AdditionalOptional,
    val submitButton: String,
    val submitButtonEnabled: Boolean,
) {
    /**
     * A null haveAdditional means no answer yet. The page change code treats only false as
     * declined.
     */
    data class AdditionalOptional(
        val haveAdditional: Boolean? = null,
        val error: String? = null,
        val title: String = "",
        val buttonYes: String = "",
        val buttonNo: String = ""
    )

    data class MainItem(
        val key: String,
        val label: String,
        val value: String,
        val error: String?
    )
}
