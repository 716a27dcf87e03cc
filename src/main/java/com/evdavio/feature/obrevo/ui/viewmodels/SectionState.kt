/*
 * Models the UI state of one titled list section: loading, hidden, empty with a description and
 * placeholder, or content with labels, a HistoryItem list and a show-all flag.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

/**
 * SectionLoading and SectionHidden default to an empty title; only SectionContent holds the list and show-all flag.
 */
sealed class SectionState(
    open val title: String
) {
    data class SectionLoading(override val title: String = "") : SectionState(title)

    data class SectionHidden(override val title: String = "") : SectionState(title)

    data class SectionEmpty(
        override val title: String,
        val emptyDescription: String,
        val placeholder: String
    ) : SectionState(title)

    data class SectionContent(
        override val title: String,
        val description: String,
        val showAllLabel: String,
        val backToTopLabel: String,
        val list: List<HistoryItem>,
        val showAllVisible: Boolean
    ) : SectionState(title) {
        /**
         * Returns the same list reference as list, not a copy.
         */
        val historyRowList get() = list
    }
}
