package com.evdavio.feature.cashier.ui.views.fragments

/** One-off events of the cashier guide (CashierGuideViewModel to CashierGuideFragment). */
sealed class UiEvent {
    /** A guide request failed; [errorMessage] is passed on to the support chat. */
    class ErrorEvent(val errorMessage: String) : UiEvent()
}
