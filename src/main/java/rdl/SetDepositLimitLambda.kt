/*
 * Saves a selection by copying its option id and its possibly null limit value into an API request
 * and returning the API call's result.
 */
package rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitSelection
import com.evdavio.rdl.DepositLimitRepository

internal class SetDepositLimitLambda(
    private val repository: DepositLimitRepository,
    private val selection: RDLSelection
) {
    suspend operator fun invoke() = repository.limitsApi.saveDepositLimit(
        DepositLimitSelection(
            selection.optionId,
            selection.limitValue
        )
    )
}
