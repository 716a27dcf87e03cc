/*
 * Backs a request-callback form by keeping all of its inputs, texts, time slots and outcome flags
 * in one state flow that the screen observes. On creation it loads translated texts and builds
 * three fixed time slot labels, then prefills contact details when the user is logged in. Field
 * edits arrive through onEvent. A submit event validates the form and then posts either a legacy
 * contact-us model or a ticket request, picking between them with the same feature flag that hides
 * the name field. The repository's answer becomes a success or failure screen flag.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.contactus.ContactUsRequestModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.core.api.retrofit.ResponseMapper
import com.evdavio.feature.auth.domain.helpers.RegistrationValidatorHelperBase
import com.evdavio.feature.flags.FeatureFlag
import app.compat.orDefault
import contactus.ContactUsRepositoryImplRef
import contactus.IntercomTicketRepositoryRef
import cta.CtaProcessorRegistry
import app.format.TimeFormat24
import account.domain.interactors.AccountTranslationsGateway
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.Validator

class RequestCallbackViewModel @Inject constructor(
    val accountManager: AccountManagerProxy,
    val ctaNavigator: CtaProcessorRegistry,
    val postContactUsUseCase: ContactUsRepositoryImplRef,
    val getSecurityTranslations: AccountTranslationsGateway,
    val requestCallbackUseCase: IntercomTicketRepositoryRef,
    val featureFlag: FeatureFlag
) : ViewModel() {

    /**
     * The name field is shown only when the flag is off; validateForm relies on the same flag to
     * skip the name check, so the two must stay in step.
     */
    private val state = MutableStateFlow(
        RequestCallbackState(
            isNameFieldVisible = !featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")
        )
    )

    val requestCallbackState = state.asStateFlow()

    private val validator = Validator()

    private val timeZone = TimeZone.getTimeZone("UTC")
    /**
     * Holds the from/to calendars behind the dropdown labels; it is rebuilt from scratch by
     * addCallbackTimeDropdownItems.
     */
    private val callbackTimes: MutableList<Pair<Calendar, Calendar>> = mutableListOf()

    companion object {
        // Flat hour, minute pairs: indices 0/1, 2/3 and 4/5 form three slots, paired by index with
        // timesTo. The calendars are built and formatted in UTC, so the labels show these numbers
        // unchanged.
        val timesFrom = intArrayOf(10, 0, 14, 0, 18, 0) // CET
        val timesTo = intArrayOf(14, 0, 18, 0, 22, 0) // CET

        // Text model field validation error messages
        const val ERROR_INVALID_CHAR_LENGTH = "callback.error.invalid_char_length"
        const val ERROR_INVALID_EMAIL_USERNAME = "callback.error.invalid_email_username"
    }

    init {
        viewModelScope.launch {
            // If translations come back null, no texts or time slots are set and
            // requestCallbackTimes keeps its default, but the prefill below still runs.
            val translations = getSecurityTranslations.repository.fetchKycSecurityTranslations()

            val errorInvalidCharLength = translations?.findTranslation(ERROR_INVALID_CHAR_LENGTH)
            val errorInvalidEmailUsername = translations?.findTranslation(ERROR_INVALID_EMAIL_USERNAME)
            val errorInvalidUsername = translations?.findTranslation(ERROR_INVALID_EMAIL_USERNAME)

            if (translations != null) {
                state.update {
                    it.copy(
                        requestCallbackSuccessMessage = translations.requestCallbackMessage,
                        requestCallbackTimes = addCallbackTimeDropdownItems(),
                        requestCallbackScreenTextModel = RequestCallbackScreenTextModel(
                            requestCallbackTitle = translations.requestCallbackDescription,
                            requestCallbackTimeText = translations.requestCallbackTime,
                            requestNameHint = translations.requestCallbackFullName,
                            requestEmailHint = translations.requestCallbackEmailUsername,
                            requestMobileNumberHint = translations.requestCallbackMobileNumber,
                            requestDetailsHint = translations.requestCallbackDetailsOfQuery,
                            requestDetailsErrorText = errorInvalidCharLength,
                            requestEmailErrorText = errorInvalidEmailUsername,
                            requestNameErrorText = errorInvalidUsername
                        )
                    )
                }
            }

            // Prefill the contact details of a logged-in user
            val isLoggedIn = accountManager.currentState.settings.isLoggedIn()
            // The full name is first and last name joined by one space.
            if (isLoggedIn) {
                state.update {
                    it.copy(
                        fullName = "${accountManager.currentState.accountInfo.firstName} ${accountManager.currentState.accountInfo.lastName}",
                        mobileNumber = accountManager.currentState.accountInfo.mobile,
                        email = accountManager.currentState.accountInfo.email
                    )
                }
            }
        }
    }

    private fun addCallbackTimeCET(hourFrom: Int, minuteFrom: Int, hourTo: Int, minuteTo: Int) {
        val from = Calendar.getInstance(timeZone)
        // This multi-index set maps to Calendar.set(year, month, date, hourOfDay, minute, second),
        // so the date is a dummy and only hour and minute matter for the label.
        from[0, 0, 0, hourFrom, minuteFrom] = 0
        val to = Calendar.getInstance(timeZone)
        to[0, 0, 0, hourTo, minuteTo] = 0
        callbackTimes.add(Pair(from, to))
    }

    private fun addCallbackTimeDropdownItems(): List<String> {
        val result = mutableListOf<String>()
        // Clearing first keeps repeated calls from adding the three slots a second time.
        callbackTimes.clear()
        addCallbackTimeCET(timesFrom[0], timesFrom[1], timesTo[0], timesTo[1])
        addCallbackTimeCET(timesFrom[2], timesFrom[3], timesTo[2], timesTo[3])
        addCallbackTimeCET(timesFrom[4], timesFrom[5], timesTo[4], timesTo[5])
        val dateFormat = TimeFormat24.instance
        // Each label joins the formatted start and end with " - ", the same separator
        // parseTimeRange splits on.
        callbackTimes.forEach { pair ->
            result.add(
                dateFormat.formatInZone(pair.first.time, timeZone) +
                    " - " + dateFormat.formatInZone(pair.second.time, timeZone)
            )
        }
        return result
    }

    fun onEvent(event: RequestCallbackEvent) {
        when (event) {
            is RequestCallbackEvent.UpdateUsername -> {
                state.update { it.copy(fullName = event.name) }
            }
            is RequestCallbackEvent.UpdateEmail -> {
                state.update { it.copy(email = event.email) }
            }
            is RequestCallbackEvent.UpdateMobileNumber -> {
                state.update { it.copy(mobileNumber = event.mobileNumber) }
                // Only the mobile number is validated on every edit, so its error text updates as
                // the user types; the other fields are checked only on submit.
                validateMobileNumber()
            }
            is RequestCallbackEvent.UpdateDetails -> {
                state.update { it.copy(details = event.details) }
            }
            is RequestCallbackEvent.PostContactUs -> {
                viewModelScope.launch {

                    // validateForm writes validationSuccessful into state, and the next line reads
                    // it back.
                    validateForm()

                    if (state.value.validationSuccessful) {

                        val result: Boolean?

                        val availabilityDateValues = parseTimeRange(event.selectedCallbackTime)

                        // With the flag off, the legacy model takes the four numbers parsed from
                        // the slot. With it on, the raw slot text and the account's userId go to
                        // the ticket repository instead.
                        if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                            val postContactUsModel = ContactUsRequestModel(
                                state.value.details,
                                state.value.mobileNumber,
                                state.value.fullName,
                                availabilityDateValues[0],
                                availabilityDateValues[1],
                                availabilityDateValues[2],
                                availabilityDateValues[3]
                            )

                            result = postContactUsUseCase.repository.postContactUs(postContactUsModel)
                        } else {
                            result = requestCallbackUseCase.repository.postRequestCallback(
                                userId = accountManager.currentState.accountInfo.userId,
                                title = null,
                                callbackTime = event.selectedCallbackTime,
                                phoneNumber = state.value.mobileNumber,
                                descriptionQuery = state.value.details
                            )
                        }

                        // A null or false result both lead to the failure screen.
                        handleRequestCallbackResponse(
                            isCallMeBackSuccessful = result == true
                        )
                    }
                }
            }
        }
    }

    private fun parseTimeRange(timeRange: String): List<Int> {
        // Splitting on both " - " and ":" turns "10:00 - 14:00" into [10, 0, 14, 0]. Any text not
        // of that shape makes toInt throw NumberFormatException. The call runs before the flag
        // branch, so both submit paths need a parseable slot.
        return timeRange.split(" - ", ":").map { it.trim().toInt() }
    }

    private fun validateForm() {
        val currentState = state.value
        // Details need at least three characters, and email is only checked for being non-blank.
        // The name is required only when the flag is off. Because && short-circuits,
        // validateMobileNumber runs, and refreshes its error text, only when the earlier checks
        // pass.
        if (currentState.details.length >= 3 &&
            currentState.email.isNotBlank() &&
            (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM") || currentState.fullName.isNotBlank()) &&
            validateMobileNumber()
        ) {
            state.update { it.copy(validationSuccessful = true) }
        } else {
            state.update { it.copy(validationSuccessful = false) }
        }
    }

    /**
     * Runs the shared registration mobile rules on the current number and returns whether it
     * passed.
     */
    private fun validateMobileNumber(): Boolean {
        val mobileInputState = state.value.mobileNumber

        val result = validator.validate(
            mobileInputState,
            RegistrationValidatorHelperBase.getMobileNumberAdditionalData(),
            RegistrationValidatorHelperBase.getMobileNumberErrorMessages()
        )

        // Stores the validator's message id on every call, so a later result replaces an earlier
        // error text.
        state.update { it.copy(requestMobileNumberErrorText = result.errorMessageId) }

        return result.isSuccessful
    }

    /**
     * The two flags are only ever set to true here; nothing in this class resets them.
     */
    private fun handleRequestCallbackResponse(isCallMeBackSuccessful: Boolean) {
        if (isCallMeBackSuccessful) {
            state.update { it.copy(showSuccessScreen = true) }
        } else {
            state.update { it.copy(showFailureScreen = true) }
        }
    }
}
