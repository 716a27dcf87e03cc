/*
 * Fetches an account's net deposit, and requireNotNull throws IllegalArgumentException when the
 * repository returns null.
 */
package mytransactions

import javax.inject.Inject

class GetNetDepositUseCase @Inject constructor(
    val repository: MyTransactionsRepository
) {
    suspend operator fun invoke(accountId: Long): NetDepositEntity =
        requireNotNull(repository.getNetDeposit(accountId))
}
