package app.myaccount

/**
 * lastLogin and sessionDuration may be null and must be handled. bonusButtonUiEvent holds
 * whichever event the bonus control emits.
 */
data class MyAccountUiState(
    val showLoadingOverlay: Boolean,
    val accountHolderName: String,
    val accountNumber: String,
    val balance: String,
    val bonusBalance: String,
    val lastLogin: String?,
    val pendingWithdrawalsCount: Int,
    val sessionDuration: String?,
    val showAccountVerificationWarning: Boolean,
    val showChangePasswordButton: Boolean,
    val showMyTransactionsButton: Boolean,
    val showSecuritySettingsButton: Boolean,
    val showReferAFriendButton: Boolean,
    val bonusButtonUiEvent: MyAccountUiEvent,
    val navigateBack: Boolean,
)
