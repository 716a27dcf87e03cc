package app.account.viewmodels

import kotlinx.coroutines.flow.update

suspend fun CustomerConsentViewModel.onAcceptClicked() {
    // Sends the same type ids the translations were filtered by.
    if (acceptCustomerConsentTypesUseCase.repository.acceptCustomerConsentTypes(
            acceptedTypes, state.value.termsConditionsVersion
        )
    ) {
        _state.update {
            it.copy(
                progress = false, shouldFinish = true, showTermsAccepted = true
            )
        }
    } else {
        // Terms & conditions API call failed
        showError(shouldFinish = false)
    }
}
