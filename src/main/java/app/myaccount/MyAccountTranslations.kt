/*
 * Groups the display strings for the account screen (title, two balance labels, each menu entry,
 * log out, and the pending and new markers) into one immutable value, compared by its fields.
 */
package app.myaccount

data class MyAccountTranslations(
    val title: String,
    val balance: String,
    val bonusBalance: String,
    val withdraw: String,
    val managePayments: String,
    val deposit: String,
    val betHistory: String,
    val myTransactions: String,
    val lottery: String,
    val bankingHistory: String,
    val accountVerification: String,
    val saferGamblingPortal: String,
    val referAFriend: String,
    val myPersonalDetails: String,
    val settings: String,
    val changePassword: String,
    val securitySettings: String,
    val logOut: String,
    val pending: String,
    val new: String,
)
