package com.evdavio.feature.obrevo.ui.viewmodels

/**
 * Loading and Hidden default to an empty title; only Content holds the list and show-all flag.
 */
internal sealed class SectionState(
    open val title: String
) {
    data class Loading(override val title: String = "") : SectionState(title)

    data class Hidden(override val title: String = "") : SectionState(title)

    data class Empty(
        override val title: String,
        val description: String,
        val placeholder: String
    ) : SectionState(title)

    data class Content(
        override val title: String,
        val description: String,
        val showAll: String,
        val backToTop: String,
        val list: ArrayList<Any>,
        val showAllVisible: Boolean
    ) : SectionState(title)
}
