/*
 * Stores the fetched pending-payout translation in the presenter; on failure the previous value
 * stays.
 */
package account.presenter.async

import app.result.ApiResult2 as ApiResult

suspend fun EvtaVioSportsPresenter.fetchTranslations() {
    val result = getPendingPayoutTranslationsUseCase.repository.getPendingPayoutTranslations()
    if (result is ApiResult.Success) {
        pendingPayoutTranslation = result.value
    }
}
