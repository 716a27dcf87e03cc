package app.account.viewmodels

import account.auth.LogoutAction
import account.domain.interactors.AccountTranslationsProvider
import account.domain.interactors.CustomerConsentUseCase
import account.registration.api.RegistrationDataService
import app.cta3.CtaAction
import androidx.lifecycle.ViewModel
import app.di2.SharedUtils
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import parcelable.ConsentTranslations

class CustomerConsentViewModel @Inject constructor(
    val getCustomerConsentTranslationsUseCase: AccountTranslationsProvider,
    val acceptCustomerConsentTypesUseCase: CustomerConsentUseCase,
    private val mapper: SharedUtils,
    private val postLogout: LogoutAction,
    private val getRegistrationData: RegistrationDataService,
    private val navigator: CtaProcessorRegistry
) : ViewModel() {

    val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state

    /**
     * Consent type ids used to filter the legal texts: 1 terms and conditions, 2 privacy policy, 3
     * responsible gambling. An empty list keeps none.
     */
    var acceptedTypes: List<Int> = emptyList()

    /**
     * Also clears progress. shouldFinish tells the screen whether to close after the error or stay
     * open.
     */
    fun showError(shouldFinish: Boolean) {
        _state.update {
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

        _state.update {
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
