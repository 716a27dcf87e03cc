/*
 * Opens the document upload for a KYC strategy through the given provider, then sends the view to
 * an uploader based on the result. The strategy and provider fields go into one upload request. A
 * success result may carry a token, a URL or both. A failure result only shows its error message.
 */
package account.presenter.async

import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import com.evdavio.pgate.data.models.kyc.KYCProvider
import account2.OpenUploadParams
import account2.UploadResult

internal suspend fun AccountVerificationPresenter.doActionIFrameContinuation(
    strategy: PushGatewayKYCStrategyV2,
    provider: KYCProvider
) {
    // The strategy's sticky flag is sent as its string form, and errorCodes is turned into a list,
    // or stays null when absent.
    val openUploadParams = OpenUploadParams(
        internalScanRef = strategy.internalScanRef,
        integrationType = provider.integrationType,
        kycStrategyId = strategy.kycStrategyId,
        url = provider.url,
        status = strategy.status,
        sticky = strategy.sticky.toString(),
        errorCodes = strategy.errorCodes?.toList(),
    )

    val openUploadModel = openKYCUploadUseCase.repository.openUpload(params = openUploadParams)
    when (openUploadModel) {
        is UploadResult.Success -> {
            val url = openUploadModel.url
            // With the SDK flag on, a token opens the SDK uploader and the URL is only the fallback.
            if (featureFlag.isEnabled("AD_9229_IXREREX_SDK")) {
                // A null or empty token falls through to the run block, which tries the URL
                // instead.
                openUploadModel.token
                    .takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        view?.showProgress(show = false)
                        view?.goToIxrerexUploader(token = it)
                    } ?: run {
                    // Progress is hidden only just before navigating, so the error path leaves it
                    // as it is.
                    if (!url.isNullOrEmpty()) {
                        view?.showProgress(show = false)
                        view?.goToExternalWebView(url = url)
                    } else {
                        // Neither a token nor a URL is usable, so an error with no message is
                        // shown.
                        view?.showError(null)
                    }
                }
            } else if (url != null) {
                view?.showProgress(show = false)
                view?.goToExternalWebView(url = url)
            }
        }

        is UploadResult.Failed -> {
            view?.showError(openUploadModel.errorMessage)
        }
    }
}
