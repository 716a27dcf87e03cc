package com.evdavio.feature.sow.ui

/**
 * The two pages of the source-of-wealth form, in the order of its step titles: the main questions,
 * then the additional incomes.
 */
enum class SowPageUiState {
    MAIN,
    ADDITIONAL;

    companion object {
        /** The page at [index] of the step titles; any other index is the main page. */
        fun from(index: Int): SowPageUiState = entries.getOrElse(index) { MAIN }
    }
}
