/*
 * Defines every event the form screen can send to its handler: back presses, main-page answers,
 * the yes/no choice for more incomes, edits to additional entries by position, page selection,
 * submit and retry, dialog open and close, and contact. Entry events carry the entry's index in
 * the additional list.
 */
package com.evdavio.feature.sow.ui

sealed interface AdditionalPageEvent {
    data class OnBackPressed(val isToolbar: Boolean) : AdditionalPageEvent

    data class MainPageItemChanged(val index: Int, val value: String) : AdditionalPageEvent

    data class MainPageAdditionalOptionChanged(val haveAddition: Boolean) : AdditionalPageEvent

    data object AdditionalPageItemAddedEvent : AdditionalPageEvent

    /**
     * The value may be null, and it is stored as the entry's selected frequency.
     */
    data class AdditionalPageItemFrequencyChanged(val index: Int, val value: Int?) : AdditionalPageEvent

    data class AdditionalPageItemAmountChanged(val index: Int, val value: String) : AdditionalPageEvent

    data class AdditionalPageItemSourceChanged(val index: Int, val value: String) : AdditionalPageEvent

    data class AdditionalPageItemRemovedEvent(val index: Int) : AdditionalPageEvent

    data object SubmitClicked : AdditionalPageEvent

    data object Retry : AdditionalPageEvent

    /**
     * A plain class, not a data class, so two instances with the same index are not equal.
     */
    class ItemIndexEvent(val index: Int) : AdditionalPageEvent

    data object OnCloseDialog : AdditionalPageEvent

    data object OnShowedDialog : AdditionalPageEvent

    data object ContactUs : AdditionalPageEvent
}
