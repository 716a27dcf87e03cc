/*
 * Names each action the account screen can report: one singleton per menu destination, plus
 * log-out and back. Because the interface is sealed, a when over these events can cover every case
 * without an else branch.
 */
package app.myaccount

sealed interface MyAccountUiEvent {
    data object OpenWallet : MyAccountUiEvent
    data object OpenManagePayments : MyAccountUiEvent
    data object OpenDeposit : MyAccountUiEvent
    data object OpenWithdrawal : MyAccountUiEvent
    data object OpenBetHistory : MyAccountUiEvent
    data object OpenMyTransactions : MyAccountUiEvent
    data object OpenLottery : MyAccountUiEvent
    data object OpenBankingHistory : MyAccountUiEvent
    data object OpenAccountVerification : MyAccountUiEvent
    /**
     * MyAccountUiState starts its bonusButtonUiEvent with this event, so the bonus control emits
     * it unless the state holds another.
     */
    data object OpenOffers : MyAccountUiEvent
    data object OpenReferAFriend : MyAccountUiEvent
    data object OpenSaferGamblingPortal : MyAccountUiEvent
    data object OpenMyPersonalDetails : MyAccountUiEvent
    data object OpenSettings : MyAccountUiEvent
    data object OpenChangePassword : MyAccountUiEvent
    data object OpenSecuritySettings : MyAccountUiEvent
    data object LogOut : MyAccountUiEvent
    data object BackPressed : MyAccountUiEvent
}
