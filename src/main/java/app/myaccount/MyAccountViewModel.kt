/*
 * Keeps the account screen's UI state in a single state flow, fed by two sources: a one-shot
 * initialization use case and an ongoing KYC-strategy stream. Both run in the view model scope and
 * write through update with copy, so each source changes only its own fields and keeps the rest.
 * Logging out first shows a loading overlay, then waits for the log-out use case, then sets the
 * flag to navigate back.
 */
package app.myaccount

import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.myaccount.usecase.InitializeMyAccountUseCase
import account.myaccount.usecase.LogOutUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MyAccountViewModel(
    initializeMyAccountUseCase: InitializeMyAccountUseCase,
    flowAccountHasKycStrategiesUseCase: FlowAccountHasKycStrategiesUseCase,
    private val logOutUseCase: LogOutUseCase,
) : ViewModel() {
    /**
     * Holds MyAccountUiState defaults until the initialization coroutine and the KYC stream write
     * into it.
     */
    private val data = MutableStateFlow(MyAccountUiState())
    val uiStateFlow = data.asStateFlow()
    init {
        viewModelScope.launch {
            val result = initializeMyAccountUseCase()
            // sessionDetails may be null, and then lastLogin and sessionDuration are stored as
            // null.
            val accountDetails = result.sessionDetails
            // With a bonus balance the bonus button opens the wallet; without one it opens offers.
            val bonusButtonUiEvent = if (result.hasBonusBalance) {
                MyAccountUiEvent.OpenWallet
            } else {
                MyAccountUiEvent.OpenOffers
            }
            data.update {
                it.copy(
                    accountHolderName = result.accountHolderName,
                    accountNumber = result.accountNumber,
                    balance = result.formattedBalance.balance,
                    bonusBalance = result.formattedBalance.promotionalBalance,
                    lastLogin = accountDetails?.lastLogin,
                    sessionDuration = accountDetails?.sessionDuration,
                    showChangePasswordButton = result.accountHasPassword,
                    showSecuritySettingsButton = result.securitySettingsEnabled,
                    showReferAFriendButton = result.referAFriendEnabled,
                    bonusButtonUiEvent = bonusButtonUiEvent,
                    pendingWithdrawalsCount = result.cancelableWithdrawalsCount,
                )
            }
        }
        // Any value other than 0 shows the verification warning (2 shows it, 0 hides it), and
        // collection lasts as long as the scope.
        flowAccountHasKycStrategiesUseCase.state
            .onEach { accountHasKyc ->
                data.update { it.copy(showAccountVerificationWarning = accountHasKyc != 0) }
            }
            .launchIn(viewModelScope)
    }
    fun logOut() {
        viewModelScope.launch {
            data.update { it.copy(showLoadingOverlay = true) }
            logOutUseCase()
            data.update { it.copy(navigateBack = true) }
        }
    }
}
