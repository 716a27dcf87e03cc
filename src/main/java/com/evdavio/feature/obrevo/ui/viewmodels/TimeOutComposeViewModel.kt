package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.obrevo.R
import app.resources.ResourceFlags as SGPortalParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import model.Option
import cta.CtaProcessorRegistry as Navigator
import app.result.ApiResult2 as ApiResult
import usecase.SetTimeoutUseCase
import usecase.TimeoutContentUseCase
import usecase.TimeoutStatusUpdatesUseCase
import usecase.TimeoutStatusUseCase
import obrevo.usecase.AccountManagerHolder as UserIdUpdatesUseCase

/**
 * A Hilt-injected ViewModel that drives the time-out screen, turning TimeOutEvent values from the
 * UI into copies of a single TimeOutState.
 */
@HiltViewModel
class TimeOutComposeViewModel @Inject constructor(
    private val getTimeoutContent: TimeoutContentUseCase,
    private val getTimeoutStatus: TimeoutStatusUseCase,
    private val getTimeoutStatusUpdates: TimeoutStatusUpdatesUseCase,
    val setTimeout: SetTimeoutUseCase,
    private val configuration: SGPortalParams,
    private val getUserIdUpdates: UserIdUpdatesUseCase,
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * This is the only state holder. Every change goes through update with copy, so each event
     * replaces the whole TimeOutState rather than changing it in place.
     */
    val mutableState = MutableStateFlow(TimeOutState())
    /**
     * This refers to the same flow object as mutableState, so state.value shows each update as
     * soon as it is made.
     */
    val state = mutableState

    /**
     * Toggle events read state.value inside the update lambda. They flip the current flag, so
     * sending the same event twice returns the flag to where it started.
     */
    fun onEvent(event: TimeOutEvent) {
        when (event) {
            is TimeOutEvent.ShowHowDoesItWorkSection -> mutableState.update { it.copy(isHowItWorksSectionVisible = !state.value.isHowItWorksSectionVisible) }
            is TimeOutEvent.LoadInitialData -> {
                // This coroutine runs in viewModelScope and does not finish on its own. It ends by
                // collecting status updates until the ViewModel is cleared.
                viewModelScope.launch {
                    // The content and status requests run one after the other. isLoading is
                    // cleared only after both have returned, whether they succeeded or failed.
                    val timeoutContentResult = getTimeoutContent()
                    val timeoutStatusResult = getTimeoutStatus()

                    mutableState.update { it.copy(isLoading = false) }

                    // The content is shown only when the request succeeded and returned at least
                    // one option. A success with an empty list takes the error branch.
                    if (timeoutContentResult is ApiResult.Success && timeoutContentResult.value.options.isNotEmpty()) {
                        mutableState.update { it.copy(contentVisible = true) }
                        timeoutContentResult.value.let { timeOutResponse ->
                            // Appends a "-" option and puts each word of an option's text on its own line
                            mutableState.update {
                                // Options are split on spaces and then the "-" entry is added. For
                                // example, "1 day" and "7 days" become "1\nday", "7\ndays" and
                                // "-". The "-" entry has id -1 and the default button text.
                                // buttonText is carried over unchanged.
                                it.copy(
                                    optionsWithIds = (timeOutResponse.options.plus(
                                        listOf(
                                            Option(
                                                text = "-",
                                                id = -1L,
                                                buttonText = timeOutResponse.buttonTextDefault,
                                            ),
                                        ),
                                    ).map { option ->
                                        Option(
                                            id = option.id,
                                            text = option.text.replace(" ", "\n"),
                                            buttonText = option.buttonText,
                                        )
                                    } as ArrayList<Option>),
                                )
                            }

                            // Each feature list always has four slots. confirmationValues keeps
                            // the order title, description, yes, no, so readers must index it by
                            // position.
                            mutableState.update {
                                it.copy(
                                    featuresAvailableTitle = timeOutResponse.features.title,
                                    featuresAvailable = listOf(
                                        timeOutResponse.features.featureAvailable1,
                                        timeOutResponse.features.featureAvailable2,
                                        timeOutResponse.features.featureAvailable3,
                                        timeOutResponse.features.featureAvailable4,
                                    ),
                                    featuresUnavailable = listOf(
                                        timeOutResponse.features.featureUnavailable1,
                                        timeOutResponse.features.featureUnavailable2,
                                        timeOutResponse.features.featureUnavailable3,
                                        timeOutResponse.features.featureUnavailable4,
                                    ),
                                    confirmationValues = listOf(
                                        timeOutResponse.confirmation.title,
                                        timeOutResponse.confirmation.description,
                                        timeOutResponse.confirmation.yes,
                                        timeOutResponse.confirmation.no,
                                    ),
                                    passwordHint = timeOutResponse.passwordHint,
                                    timeOutSuccessDialogTitle = timeOutResponse.successfulTimeoutText,
                                    setTimeOutButtonText = timeOutResponse.buttonTextDefault,
                                )
                            }
                        }
                    } else {
                        // This logs the failed or empty result's text before the generic error
                        // message is set.
                        Logger.appLogger.d(timeoutContentResult.toString())
                        mutableState.update {
                            it.copy(
                                errorMessage = R.string.sg_portal_error_message,
                                isError = true,
                            )
                        }
                    }

                    // Status is applied after the content. That way updateSelectedText searches
                    // optionsWithIds as it stands once the content branch has run.
                    if (timeoutStatusResult is ApiResult.Success) {
                        updateLoading(timeoutStatusResult.value.active)
                        // A periodId that matches a loaded option fills statusInfo and switches
                        // the screen to the manage title.
                        updateSelectedText(timeoutStatusResult.value.periodId)
                    }

                    // Blank customer ids are dropped. flatMapLatest cancels the previous
                    // customer's status stream whenever a new id arrives, so only the latest
                    // customer's updates reach the state.
                    getUserIdUpdates().filter { it.isNotEmpty() }.flatMapLatest { customerId ->
                        getTimeoutStatusUpdates(customerId)
                    }.collect { timeoutStatus ->
                        updateLoading(timeoutStatus.active)
                        // collect suspends for as long as the stream emits, so any code placed
                        // after it in this coroutine would not run until the stream completes.
                        updateSelectedText(timeoutStatus.periodId)
                    }
                }
            }

            is TimeOutEvent.NavigateToContactUs -> navigator.processCta(ContactUsCta.LaunchContactUs())
            is TimeOutEvent.SetTimeOutValueOnScroll ->
                mutableState.update {
                    // Any newlines in the option's button text become spaces for the button label.
                    // The whole option is also kept in timeOutValue, which ConfirmTimeOut reads
                    // later.
                    it.copy(
                        setTimeOutButtonText = event.timeOutValue.buttonText.replace("\n", " "),
                        timeOutValue = event.timeOutValue,
                    )
                }

            is TimeOutEvent.SetPassword -> mutableState.update { it.copy(password = event.password) }
            is TimeOutEvent.ShowConfirmationDialog -> {
                mutableState.update {
                    it.copy(
                        isConfirmDialogVisible = !state.value.isConfirmDialogVisible,
                    )
                }
            }

            is TimeOutEvent.ConfirmTimeOut -> {
                // The id is read when the user confirms, so scrolling afterwards does not change
                // the request.
                val timeOutId = state.value.timeOutValue.id
                // A previous passwordRefusal is cleared and the dialog is hidden before the
                // request starts, so an old refusal is not shown while the new request is loading.
                mutableState.update { it.copy(isLoading = true, isConfirmDialogVisible = false, passwordRefusal = null) }
                viewModelScope.launch {
                    // The id captured above is passed in, not timeOutValue read again inside the
                    // coroutine.
                    timeOutConfirm(timeOutId)
                }
            }

            is TimeOutEvent.DismissSuccessfulTimeOutDialog -> {
                // The success dialog's visibility is flipped, so this event also hides a dialog
                // that is currently shown.
                mutableState.update {
                    it.copy(
                        successDialogVisible = !state.value.successDialogVisible,
                    )
                }
            }
        }
    }

    /**
     * Finds the loaded option whose id equals periodId; a null periodId matches no option,
     * and the "-" entry (-1L) never matches a period. With no match or no options the
     * text is empty, which hides Save and greys its button.
     */
    fun updateSelectedText(periodId: Long?) {
        val timeOutOptionValue =
            state.value.optionsWithIds.firstOrNull {
                // When periodId is null, let is skipped and the elvis returns false, so no option
                // matches.
                val timeOutOptionId: Long? = periodId
                timeOutOptionId?.let { timeOutId -> it.id == timeOutId }
                    ?: false
            }?.text ?: ""

        // For example, periodId 7 matching an option with text "7\ndays" gives statusInfo
        // "7\ndays", an orange button and the manage title. A null periodId gives an empty string,
        // a grey button and the set title.
        val showSave = timeOutOptionValue.isNotEmpty()

        mutableState.update {
            it.copy(
                saveButtonBackground = if (showSave) R.drawable.btn_orange else R.drawable.btn_grey,
                // The status label, as the view-based screen's title: managing a set period or setting one.
                statusResource = if (showSave) R.string.cooling_off_manage_title else R.string.cooling_off_set_title,
                statusInfoVisible = showSave,
                statusInfo = timeOutOptionValue,
            )
        }
    }

    /**
     * The status flag controls whether the form can be used, not a spinner. With active = true,
     * the options, form, password field and request button are all disabled or hidden. With false,
     * they are all turned back on.
     */
    fun updateLoading(timeoutStatus: Boolean) {
        mutableState.update {
            it.copy(
                isPasswordVisible = !configuration.enabled,
                optionsEnabled = !timeoutStatus,
                formVisible = !timeoutStatus,
                passWordEnabled = !timeoutStatus,
                requestButtonEnabled = !timeoutStatus,
            )
        }
    }
}
