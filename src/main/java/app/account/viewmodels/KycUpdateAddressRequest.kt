/*
 * Loads the personal details into the update-address view model's accountAddress. On failure, a
 * String description goes to errorMessageData, and an Int description, or R.string.api_error when
 * none is given, goes to errorResIdData.
 */
package app.account.viewmodels

import app.result.ApiResult2

suspend fun KycUpdateAddressViewModel.requestDataFromServer() {
    when (val response = getAccountPersonalDetails.repository.getPersonalDetails()) {
        is ApiResult2.Success -> {
            accountAddress.value = response.value
        }
        is ApiResult2.Failure -> {
            (response.error.description ?: R.string.api_error).let { value ->
                when (value) {
                    is Int -> {
                        errorResIdData.value = value
                    }
                    is String -> {
                        errorMessageData.value = value
                    }
                }
            }
        }
    }
}
