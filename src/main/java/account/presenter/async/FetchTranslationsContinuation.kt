package account.presenter.async

import result.ApiResult

suspend fun EvtaVioSportsPresenter.fetchTranslations() {
    // A failure is ignored and the previous translation is kept. It stays null until the first
    // success.
    val result = getPendingPayoutTranslationsUseCase.repository.getPendingPayoutTranslations()
    if (result is ApiResult.Success) {
        pendingPayoutTranslation = result.value
    }
}
