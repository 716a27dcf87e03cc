/*
 * Holds the whole sign-up screen as one immutable value, and its defaults describe the initial
 * loading state before any data arrives. The boolean flags and the nullable event objects are
 * requests the activity acts on, where false or null means nothing is pending.
 */
package com.evdavio.signup.ui.views

import app.signup.entities.SignUpData
import app.signup.entities.SignUpStandard
import app.signup.model.SignUpUiStep as ScreenState

data class SignUpScreenState(
    val signUpData: SignUpData? = null,
    val signUpStandard: SignUpStandard? = null,
    val registrationId: String = "",
    val currentStepIndex: Int = 0,
    val steps: List<ScreenState> = emptyList(),
    val actionButtonLabelText: String = "",
    val isInitialLoading: Boolean = true,
    val isOverlayLoading: Boolean = false,
    val isInitialLoadingError: Boolean = false,
    val showSubmitErrorPopup: Boolean = false,
    val showCountrySelection: ShowCountrySelectionEvent? = null,
    val showCountryStateSelection: ShowCountryStateSelectionEvent? = null,
    val goBack: Boolean = false,
    val finishRegistration: Boolean = false,
    val completeRegistration: Boolean = false,
    val showCountryCodeSelection: Boolean = false,
    val restartSignUp: Boolean = false,
) {
    /**
     * Carries the ISO code that the activity puts into the country-selector route.
     */
    data class ShowCountrySelectionEvent(
        val countryIsoCode: String,
    )
    /**
     * Carries the ISO code that the activity puts into the state-selector route.
     */
    data class ShowCountryStateSelectionEvent(
        val countryIsoCode: String,
    )
}
