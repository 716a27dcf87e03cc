/*
 * Exposes the repository's status fetch as one injectable suspending confirm call.
 */
package rdl

import com.evdavio.rdl.DepositLimitRepository
import javax.inject.Inject

class DepositLimitCalculationConfirmer @Inject constructor(
    val repository: DepositLimitRepository
) {
    suspend fun confirm() = repository.fetchStatus()
}
