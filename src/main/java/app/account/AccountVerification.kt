/*
 * Pairs an account's restriction flags with an integer kycStrategies value.
 */
package app.account

data class AccountVerification(
    val accountRestrictions: AccountRestrictions,
    val kycStrategies: Int
)
