package app.myaccount

/**
 * Every field has its start value, shown until the account result arrives. lastLogin and
 * sessionDuration may be null and must be handled. bonusButtonUiEvent holds
 * whichever event the bonus control emits.
 */
data class MyAccountUiState(
    val showLoadingOverlay: Boolean = false,
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val balance: String = "",
    val bonusBalance: String = "",
    val lastLogin: String? = null,
    val pendingWithdrawalsCount: Int = 0,
    val sessionDuration: String? = null,
    val showAccountVerificationWarning: Boolean = false,
    val showChangePasswordButton: Boolean = false,
    val showMyTransactionsButton: Boolean = false,
    val showSecuritySettingsButton: Boolean = false,
    val showReferAFriendButton: Boolean = false,
    val bonusButtonUiEvent: MyAccountUiEvent = MyAccountUiEvent.OpenOffers,
    val navigateBack: Boolean = false,
)
