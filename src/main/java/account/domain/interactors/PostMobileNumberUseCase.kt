/*
 * Sends a mobile number through the registration repository and turns the outcome into a two-case
 * sealed result. A call that completes counts as Success only when the response status reports
 * success. Any other status, or a thrown error, becomes Failure with a message.
 */
package account.domain.interactors

import com.evdavio.apiclient.data.models.account.PostAccountMobileNumberModel
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import javax.inject.Inject

class PostMobileNumberUseCase @Inject constructor(private val registrationRepository: RegistrationRepository) {
    suspend operator fun invoke(params: PostMobileNumberParams): PostMobileNumberResult {
        // fold is inline, so each return inside its lambdas exits invoke directly and every branch
        // ends the function.
        registrationRepository.postAccountMobileNumber(params.mobileNumber).fold(onSuccess = { data ->
            data.takeIf { it.status?.isSuccess == true }?.run {
                return PostMobileNumberResult.Success(this)
            } ?: run {
                // If the status or its extra info is missing, the message becomes an empty string,
                // not null.
                return PostMobileNumberResult.Failure(data.status?.extraInfo?.nsLocalizedDescription.orEmpty())
            }
        }, onFailure = { exception ->
            return PostMobileNumberResult.Failure(exception.message)
        })
    }

    /**
     * A null number is passed to the repository as it is.
     */
    class PostMobileNumberParams(val mobileNumber: String?)

    sealed interface PostMobileNumberResult {
        data class Success(val result: PostAccountMobileNumberModel?) : PostMobileNumberResult
        data class Failure(val error: String?) : PostMobileNumberResult
    }
}
