/*
 * Loads the personal details into addressLiveData. On failure, a String description goes to
 * errorMessage, and an Int description, or R.string.api_error when it is null, goes to errorResId.
 */
package app.account.viewmodels

import app.result.ApiResult2

suspend fun KycCurrentAddressViewModel.requestDataFromServer() {
    when (val response = getAccountPersonalDetails.repository.getPersonalDetails()) {
        is ApiResult2.Success -> {
            // Setting value directly must happen on the main thread.
            addressLiveData.value = response.value
        }
        is ApiResult2.Failure -> {
            (response.error.description ?: R.string.api_error).let { value ->
                when (value) {
                    is Int -> {
                        errorResId.value = value
                    }
                    is String -> {
                        errorMessage.value = value
                    }
                }
            }
        }
    }
}
