/*
 * Loads the contact-us links once, when the view model is created, and publishes them to the
 * screen through a state flow. The load ends either with the links that suit the user's current
 * login state or with the error flag set, and both paths clear the loading flag. A click on a card
 * is routed by its action string to a callback from the caller, or to the navigator as an email,
 * SMS or URL action.
 */
package com.evdavio.feature.contactus.ui.presentation.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.DomainError
import outcome.Outcome
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import account.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import cta.CtaAction
import usecase.ContactUsUseCase
import navigation.CtaNavigator
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    val accountManager: AccountManager,
    val contactUsUseCase: ContactUsUseCase,
    val ctaNavigator: CtaNavigator,
) : ViewModel() {
    private val _state = MutableStateFlow(ContactUsState())
    /**
     * Read-only view of the mutable flow, so only this class can change the state.
     */
    val state: StateFlow<ContactUsState> = _state

    init {
        viewModelScope.launch {
            // Any outcome that is neither Success nor Failure is logged as a network error.
            when (val result = contactUsUseCase.execute()) {
                is Outcome.Success -> {
                    val contactUsItems = result.data.filter { checkAccountRequirements(it) }
                    _state.update { it.copy(isLoading = false, contactUsCards = contactUsItems) }
                }

                is Outcome.Failure -> onInitialRequestError(result.error)
                else -> onInitialRequestError()
            }
        }
    }

    /**
     * Matches whenToShow exactly and case-sensitively, so a card with any other value, such as
     * "both" in lowercase, is dropped. The login state is read again for each card.
     */
    private fun checkAccountRequirements(item: ContactUsLinksModel): Boolean {
        return when (item.whenToShow) {
            "Logged In" -> accountManager.isLoggedIn().loginState.isLoggedIn()
            "Logged Out" -> !accountManager.isLoggedIn().loginState.isLoggedIn()
            "Both" -> true
            else -> false
        }
    }

    /**
     * Copies only the two flags, so the card list stays empty because this runs only from the
     * initial load.
     */
    private fun onInitialRequestError(error: DomainError? = null) {
        _state.update { it.copy(isLoading = false, error = true) }
        if (error != null) {
            Logger.d("ContactUs : [ Domain Error ]: ${error}")
        } else {
            Logger.d("ContactUs: [ Network Error ]")
        }
    }

    fun onContactUsElementClick(
        item: ContactUsLinksModel,
        openRequestACallback: () -> Unit,
        openHelpCenter: () -> Unit,
        messageUs: () -> Unit,
        openLiveChat: () -> Unit,
    ) {
        // Action names match ignoring case, so "email" and "Email" both send an email action. The
        // first matching branch wins, and an unknown action falls through to the link fallback.
        if (item.action.equals("REQUEST_A_CALLBACK", true)) {
            openRequestACallback()
        } else if (item.action.equals("EMAIL", true)) {
            ctaNavigator.navigate(
                CtaAction.Email(item.emailAddress, item.emailSubject, item.emailBody)
            )
        } else if (item.action.equals("TEXT", true)) {
            ctaNavigator.navigate(CtaAction.Sms(item.smsNumber, item.smsTextCopy))
        } else if (item.action.equals("LIVE_CHAT", true)) {
            openLiveChat()
        } else if (item.action.equals("CONTACT_FORM", true)) {
            messageUs()
        } else if (item.action.equals("HELP_CENTRE", true)) {
            openHelpCenter()
        } else {
            // Opens the first non-blank link, preferring the web address over the app address
            listOf(item.urlAddress, item.appAddress)
                .firstOrNull { !(it.isNullOrBlank()) }
                ?.let { ctaNavigator.navigate(CtaAction.Url(it)) }
        }
    }
}
