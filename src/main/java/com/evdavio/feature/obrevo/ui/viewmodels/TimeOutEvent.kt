/*
 * Lists every action the timeout screen sends to its view model, from picking a value and entering
 * a password to confirming, dismissing and contacting us.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import model.Option

sealed interface TimeOutEvent {
    data object ShowHowDoesItWorkSection : TimeOutEvent
    data object ShowConfirmationDialog : TimeOutEvent
    data class SetTimeOutValueOnScroll(val timeOutValue: Option) : TimeOutEvent
    data class SetPassword(val password: String) : TimeOutEvent
    data object ConfirmTimeOut : TimeOutEvent
    data object LoadInitialData : TimeOutEvent
    data object DismissSuccessfulTimeOutDialog : TimeOutEvent
    data object NavigateToContactUs : TimeOutEvent

    companion object
}
