/*
 * Loads the contact-us links once, when the view model is created, and publishes them through a
 * read-only state flow. Items are kept only if their whenToShow value matches the account's
 * current login state. The kept items are then split into plain cards and cards that carry an app
 * or URL address. A null result from the repository instead clears loading and sets the error
 * flag. Clicks are routed by the item's action, either to callbacks supplied by the UI or to the
 * CTA registry.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.contactus.ContactUsLinksModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.navigation.model.ContactUsCta
import contactus.ContactUsRepositoryRef
import cta.CtaProcessorRegistry
import app.result.DomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger

class ContactUsViewModel @Inject constructor(
    val accountManager: AccountManagerProxy,
    val contactUsUseCase: ContactUsRepositoryRef,
    val ctaNavigator: CtaProcessorRegistry
) : ViewModel() {

    private val _state = MutableStateFlow(ContactUsState())

    init {

        viewModelScope.launch {

            // The load runs in viewModelScope, so it is cancelled together with the view model,
            // and a null list is treated as a failed request.
            val result = contactUsUseCase.repository.getContactUsPages()

            if (result == null) {
                onInitialRequestError()
                return@launch
            }

            // first: items without any address, second: items with an app or url address
            result
                .filter { checkAccountRequirements(it) }
                .partition { it.appAddress.isNullOrEmpty() && it.urlAddress.isNullOrEmpty() }
                .let {
                    _state.update { state ->
                        state.copy(
                            isLoading = false,
                            contactUsCards = it.first,
                            contactUsUrlCards = it.second
                        )
                    }
                }
        }
    }

    private fun checkAccountRequirements(item: ContactUsLinksModel): Boolean {
        // Values must match exactly, including case, and any other value hides the item; for
        // example, "logged in" in lower case matches no branch and returns false.
        return when (item.whenToShow) {
            "Logged Out" -> !accountManager.getCurrentState().settings.isLoggedIn()
            "Logged In" -> accountManager.getCurrentState().settings.isLoggedIn()
            "Both" -> true
            else -> {
                false
            }
        }
    }

    fun onContactUsElementClick(
        item: ContactUsLinksModel,
        openRequestACallback: () -> Unit,
        openHelpCenter: () -> Unit,
        messageUs: () -> Unit,
        openLiveChat: () -> Unit,
    ) {

        // Actions are compared ignoring case and the first match wins, so "email" sends a
        // ContactFormCta; an unknown or null action falls through to the final branch.
        if ("REQUEST_A_CALLBACK".equals(item.action, true)) {
            openRequestACallback.invoke()
        } else if ("EMAIL".equals(item.action, true)) {
            ctaNavigator.processCta(
                ContactUsCta.ContactFormCta(
                    item.emailAddress,
                    item.emailSubject,
                    item.emailBody
                )
            )
        } else if ("TEXT".equals(item.action, true)) {
            ctaNavigator.processCta(
                ContactUsCta.ContactDetailsCta(item.smsNumber, item.smsTextCopy)
            )
        } else if ("LIVE_CHAT".equals(item.action, true)) {
            openLiveChat.invoke()
        } else if ("CONTACT_FORM".equals(item.action, true)) {
            messageUs.invoke()
        } else if ("HELP_CENTRE".equals(item.action, true)) {
            openHelpCenter.invoke()
        } else {
            // The URL address is preferred, and the app address is used only when the URL is null
            // or blank; if both are, the click does nothing.
            listOf(item.urlAddress, item.appAddress)
                .firstOrNull { !it.isNullOrBlank() }
                ?.let { url ->
                    ctaNavigator.processCta(
                        ContactUsCta.OpenExternalUrl(url)
                    )
                }
        }
    }

    private fun onInitialRequestError(error: DomainError? = null) {

        // Loading is cleared together with setting the error flag, so the screen leaves its
        // loading state.
        _state.update {
            it.copy(
                isLoading = false,
                error = true
            )
        }

        if (error != null) {
            Logger.d("ContactUs : [ Domain Error ]: $error")
        } else {
            Logger.d("ContactUs: [ Network Error ]")
        }
    }

    val state = _state.asStateFlow()
}
