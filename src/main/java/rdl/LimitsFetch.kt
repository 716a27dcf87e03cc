/*
 * Invoking it returns whatever the repository's limits API getLimits call returns.
 */
package rdl

import com.evdavio.rdl.DepositLimitRepository

class LimitsFetch(private val repository: DepositLimitRepository) {

    suspend operator fun invoke() =
        repository.limitsApi.getLimits()
}
