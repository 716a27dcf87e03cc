/*
 * Returns how many cancelable withdrawals the repository reports, or zero when it returns null.
 */
package account.myaccount.usecase

import app.account.repository.MyAccountRepository

class GetCountOfCancelableWithdrawalsUseCase(
    private val myAccountRepository: MyAccountRepository
) {
    suspend operator fun invoke(): Int = myAccountRepository.getCancelableWithdrawals()?.size ?: 0
}
