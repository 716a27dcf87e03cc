/*
 * Asks the repository to close the account and signs the user out only when that request reports
 * success; the same boolean is returned to the caller.
 */
package valnevan.domain

import com.evdavio.core.accountmanager.AccountManagerProxy

class SelfCloseAccountUseCaseImpl(
    private val valneVanRepository: ValneVanRepository,
    private val accountManagerProxy: AccountManagerProxy
) : SelfCloseAccountUseCase {

    override suspend fun invoke(): Boolean {
        val successful = valneVanRepository.postSelfClose()

        // sign out if self close was a success
        if (successful) {
            accountManagerProxy.signOut()
        }

        return successful
    }
}
