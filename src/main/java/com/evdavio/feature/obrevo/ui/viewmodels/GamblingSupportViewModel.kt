/*
 * Loads the support cards once, when the view model is created, and publishes the outcome through
 * a state flow. It also turns screen events into navigation calls. On success the init block
 * stores the cards and clears loading. A Failure, or any other result, goes through
 * onInitialRequestError, which sets the error flag, shows a short toast and writes a debug log.
 * onEvent maps each GamblingSupportEvent to a ContactUsCta and hands it to the
 * CtaProcessorRegistry.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.core.navigation.model.ContactUsCta
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as AppLogger
import app.result.ApiResult2
import app.result.DomainError
import toast.FeedbackNotifier
import obrevo.usecase.GetSupportCardsUseCase

class GamblingSupportViewModel @Inject constructor(
    private val getSupportCards: GetSupportCardsUseCase,
    private val customNotifications: FeedbackNotifier,
    private val navigator: CtaProcessorRegistry
) : ViewModel() {
    private val mutableState = MutableStateFlow(GamblingSupportState())
    val state = mutableState

    init {
        viewModelScope.launch {
            // Only Success leaves error false. A result that is neither Success nor Failure is
            // passed on as null, and so is logged with the network error text.
            when (val result = getSupportCards.loadSupportCards()) {
                is ApiResult2.Success -> mutableState.update {
                    it.copy(
                        isLoading = false,
                        portalSupportCards = result.value.cards
                    )
                }

                is ApiResult2.Failure -> onInitialRequestError(result.error)
                else -> onInitialRequestError(null)
            }
        }
    }

    fun onInitialRequestError(domainError: DomainError?) {
        mutableState.update { it.copy(isLoading = false, error = true) }
        // string resource id of the generic error message
        customNotifications.showShortToast(2132083392)

        if (domainError != null)
            AppLogger.d("GamblingSupport: [ Domain Error ]: $domainError")
        else AppLogger.d("GamblingSupport: [ Network Error ]")
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so pending navigation is cancelled
     * when the view model is cleared.
     */
    fun onEvent(event: GamblingSupportEvent,) {
        viewModelScope.launch {
            when (event) {
                is GamblingSupportEvent.navigateToSupportSite -> {
                    navigator.processCta(ContactUsCta.OpenExternalUrl(event.url))
                }

                is GamblingSupportEvent.LaunchContactUs -> {
                    navigator.processCta(ContactUsCta.LaunchContactUs())
                }
            }
        }
    }
}
