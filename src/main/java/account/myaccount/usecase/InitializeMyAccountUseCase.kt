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
        // userHasPassword is always false while the biometrics flag is on, and loyalty shows only
        // for points above zero.
        val balance = async { getFormattedAccountBalanceUseCase.invoke() }
        val sessionDetails = async { myAccountRepository.getSessionDetails() }
        val cancelableWithdrawals = async { getCountOfCancelableWithdrawalsUseCase() }
        // Account state and flags are read before any of the results is awaited.
        MyAccount(
            name = accountManagerProxy.getCurrentState().account.name,
            accountNumber = accountManagerProxy.getCurrentState().account.accountNumber,
            userHasPassword = !featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS") &&
                localStorage.hasPassword(),
            biometricsToggleEnabled = featureFlag.isEnabled("AD_10425_BIOMETRICS_PASSKEYS"),
            loyaltyViewVisibility = accountManagerProxy.getCurrentState().loyalty.points > 0.0,
            referralProgrammeVisibility = featureFlag.isEnabled("AD_5620_REFER_A_FRIEND") ||
                featureFlag.isEnabled("AD_8666_RAF_V2"),
            withdrawalsCount = cancelableWithdrawals.await(),
            accountBalance = balance.await(),
            sessionDetails = sessionDetails.await(),
        )
    }
}
