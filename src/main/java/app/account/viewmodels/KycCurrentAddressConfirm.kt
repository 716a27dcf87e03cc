/*
 * Posts the personal-details confirmation and reports the result. Success sets confirmed. On
 * failure, a String description goes to errorMessage, and an Int description, or the api_error
 * fallback when it is null, goes to errorResId.
 */
package app.account.viewmodels

import app.result.ApiResult2
import com.evdavio.apiclient.data.models.account.PersonalDetails

suspend fun KycCurrentAddressViewModel.confirmDataToServer() {
    val personalDetails = PersonalDetails(true)

    when (val response = postAccountPersonalDetailsConfirmation.repository.confirmPersonalDetails(personalDetails)) {
        is ApiResult2.Success -> {
            // postValue may be called off the main thread and applies the value later.
            confirmed.postValue(true)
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
