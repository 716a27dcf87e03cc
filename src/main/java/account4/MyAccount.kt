/*
 * Gathers account holder data, balance and feature flags into one value; sessionDetails may be
 * null, so readers must handle its absence.
 */
package account4

import app.account.FormattedBalance

data class MyAccount(
    val accountHolderName: String,
    val accountNumber: String,
    val accountHasPassword: Boolean,
    val securitySettingsEnabled: Boolean,
    val cancelableWithdrawalsCount: Int,
    val formattedBalance: FormattedBalance,
    val sessionDetails: SessionDetails?,
    val hasBonusBalance: Boolean,
    val referAFriendEnabled: Boolean,
)
