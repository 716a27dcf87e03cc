/*
 * Asks the close-card repository to close the card for a KYC strategy, then tells the view to
 * close it on success, or reports the error and shows its message otherwise.
 */
package account.presenter.async

import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2

internal suspend fun AccountVerificationPresenter.closeCardContinuation(strategy: PushGatewayKYCStrategyV2) {
    val closeCardModel = kycCloseCardUseCase.repository.closeCard(
        kycStrategyId = strategy.kycStrategyId,
        internalScanRef = strategy.internalScanRef
    )
    // A null success flag counts as failure and takes the error branch.
    if (closeCardModel.success == true) {
        view?.closeCard(strategy)
    } else {
        view?.onCloseCardError(strategy)
        view?.showError(closeCardModel.errorMessage)
    }
}
