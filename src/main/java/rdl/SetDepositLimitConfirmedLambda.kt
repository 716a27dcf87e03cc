/*
 * Sends the stored confirmed flag to the limits API inside a confirmation request and returns the
 * API call's result.
 */
package rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationRequest
import com.evdavio.rdl.DepositLimitRepository

internal class SetDepositLimitConfirmedLambda(
    private val repository: DepositLimitRepository,
    private val confirmed: Boolean,
) {

    suspend operator fun invoke() =
        repository.limitsApi.postDepositLimitConfirmation(
            DepositLimitConfirmationRequest(
                confirmed
            )
        )

}
