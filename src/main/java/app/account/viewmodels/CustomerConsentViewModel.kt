package app.account.viewmodels

import account.auth.LogoutAction
import account.domain.interactors.AccountTranslationsProvider
import account.domain.interactors.CustomerConsentUseCase
import account.registration.api.RegistrationDataService
import app.cta3.CtaAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationDataModel
import app.di2.SharedUtils
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.observeResult
import parcelable.ConsentTranslations
import app.account.viewmodels.fetchTranslations as loadTranslations

class CustomerConsentViewModel @Inject constructor(
    val getCustomerConsentTranslationsUseCase: AccountTranslationsProvider,
    val acceptCustomerConsentTypesUseCase: CustomerConsentUseCase,
    private val mapper: SharedUtils,
    private val postLogout: LogoutAction,
    private val getRegistrationData: RegistrationDataService,
    val navigator: CtaProcessorRegistry
) : ViewModel() {

    val stateFlow = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = stateFlow

    /**
     * Consent type ids used to filter the legal texts: 1 terms and conditions, 2 privacy policy, 3
     * responsible gambling. An empty list keeps none.
     */
    var acceptedTypes: List<Int> = emptyList()

    /** Loads the consent texts into [stateFlow]. */
    fun fetchTranslations() {
        viewModelScope.launch { loadTranslations() }
    }

    /** Sends the acceptance of [acceptedTypes] with the terms version read before. */
    fun acceptConsent() {
        viewModelScope.launch { onAcceptClicked() }
    }

    /**
     * Reads the current terms and conditions version, which [acceptConsent] sends back. A failure
     * shows the error and finishes the screen.
     */
    fun getTermsAndConditionsAcceptStatus() {
        observeResult(getRegistrationData, RegistrationDataService.RegistrationDataRequest(null),
            onSuccess = { data ->
                stateFlow.update {
                    it.copy(
                        termsConditionsVersion = (data as RegistrationDataModel).termsConditionsVersion,
                        progress = false,
                        error = false
                    )
                }
            },
            onError = { showError(shouldFinish = true) },
            onLoading = {})
    }

    /** Declining the consent logs the user out, then leaves the screen (onDeclineClicked). */
    fun postLogout() {
        observeResult(postLogout, null,
            onSuccess = { onDeclineClicked() },
            onError = { showError(shouldFinish = false) },
            onLoading = {})
    }

    /**
     * Also clears progress. shouldFinish tells the screen whether to close after the error or stay
     * open.
     */
    fun showError(shouldFinish: Boolean) {
        stateFlow.update {
            it.copy(
                progress = false, error = true, shouldFinish = shouldFinish
            )
        }
    }

    /**
     * Runs whenever the ViewModel is discarded: the logout and registration-data use cases are
     * disposed, whether consent was accepted, declined or left unanswered.
     */
    override fun onCleared() {
        super.onCleared()

        postLogout.cancel()

        getRegistrationData.cancel()
    }

    /**
     * Navigation is triggered before the decline flag is published to the screen.
     */
    fun onDeclineClicked() {
        val action = CtaAction.PlayAction()
        navigator.processCta(action)

        stateFlow.update {
            it.copy(
                showTermsDeclined = true
            )
        }
    }

    data class UiState(
        val translations: ConsentTranslations? = null,
        val termsConditionsVersion: String? = null,
        val progress: Boolean = false,
        val error: Boolean = false,
        val shouldFinish: Boolean = false,
        val showTermsAccepted: Boolean = false,
        val showTermsDeclined: Boolean = false
    )
}
