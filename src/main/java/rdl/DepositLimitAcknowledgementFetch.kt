/*
 * Invoking it fetches the net deposit limit acknowledgement dialog content from the repository's
 * deposit limit API.
 */
package rdl

import com.evdavio.rdl.DepositLimitRepository

class DepositLimitAcknowledgementFetch(private val repository: DepositLimitRepository) {

    suspend operator fun invoke() =
        repository.depositLimitApi.getNetDepositLimitAcknowledgementDialogContent()
}
