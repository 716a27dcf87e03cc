package app.account.viewmodels

import kotlinx.coroutines.flow.update

suspend fun CustomerConsentViewModel.onAcceptClicked() {
    // Sends the same type ids the translations were filtered by. A missing success flag (null)
    // counts as a failure.
    if (acceptCustomerConsentTypesUseCase.repository.acceptCustomerConsentTypes(
            acceptedTypes, state.value.termsConditionsVersion
        ) == true
    ) {
        stateFlow.update {
            it.copy(
                progress = false, shouldFinish = true, showTermsAccepted = true
            )
        }
    } else {
        // Terms & conditions API call failed
        showError(shouldFinish = false)
    }
}
