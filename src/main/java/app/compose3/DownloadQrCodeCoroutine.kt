/*
 * Saves a QR code for the link through the repository and sets the ViewModel's message to a
 * success or an error text.
 */
package app.compose3

import app.result.ApiResult2
import app.core.factory.Logger2.Companion.appLogger

suspend fun DownloadQrCodeCoroutine(viewModel: RafScreenViewModel, link: String) {
    val response = viewModel.downloadQrCodeUseCase.qrCodeRepository.save(link)
    // A failure is logged before its error text is chosen.
    viewModel.message.value = when (response) {
        is ApiResult2.Failure -> {
            appLogger.d(response.error)
            viewModel.resources.getString(R.string.error_downloading_qr_code)
        }
        is ApiResult2.Success -> viewModel.resources.getString(R.string.qr_code_downloaded)
    }
}
