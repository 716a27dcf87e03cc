package account.myaccount.usecase

import account.inbox.GetFormattedAccountBalanceUseCase
import account4.MyAccount
import app.account.repository.MyAccountRepository
import app.storage2.KeyValueStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class InitializeMyAccountUseCase(
    private val accountManagerProxy: AccountManagerProxy,
    private val localStorage: KeyValueStore,
    private val myAccountRepository: MyAccountRepository,
    private val getCountOfCancelableWithdrawalsUseCase: GetCountOfCancelableWithdrawalsUseCase,
    private val getFormattedAccountBalanceUseCase: GetFormattedAccountBalanceUseCase,
    private val featureFlag: FeatureFlag,
) {
    /**
     * coroutineScope returns only after all three fetches finish; if one throws, the others are
     * cancelled and the exception propagates.
     */
    suspend operator fun invoke(): MyAccount = coroutineScope {
        // The three fetches run concurrently and are awaited only while building MyAccount.
        // accountHasPassword is always false while the biometrics flag is on, and the bonus
        // balance counts only above zero.
        val balance = async { getFormattedAccountBalanceUseCase.invoke() }
        val sessionDetails = async { myAccountRepository.getSessionDetails() }
        val cancelableWithdrawals = async { getCountOfCancelableWithdrawalsUseCase() }
        // Account state and flags are read before any of the results is awaited.
        MyAccount(
            accountHolderName = accountManagerProxy.getCurrentState().account.let { "${it.firstName} ${it.lastName}".trim() },
            accountNumber = accountManagerProxy.getCurrentState().account.number,
            accountHasPassword = !featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS") &&
                localStorage.hasPassword(),
            securitySettingsEnabled = featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS"),
            hasBonusBalance = accountManagerProxy.getCurrentState().balance.bonusBalance > 0.0,
            referAFriendEnabled = featureFlag.isEnabled("AD_5620_REFER_A_FRIEND") ||
                featureFlag.isEnabled("AD_8666_RAF_V2"),
            cancelableWithdrawalsCount = cancelableWithdrawals.await(),
            formattedBalance = balance.await(),
            sessionDetails = sessionDetails.await(),
        )
    }
}
