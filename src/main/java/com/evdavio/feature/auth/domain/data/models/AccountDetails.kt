/*
 * Holds an account's identity, contact, notification and trading settings as one immutable value,
 * with nested types for balances and display preferences. Every property has a default, so an
 * instance can be built with no arguments and later changed field by field through copy.
 */
package com.evdavio.feature.auth.domain.data.models

/**
 * Domain model for account details.
 */
data class AccountDetails(
    val id: String = "",
    val number: String = "",
    val username: String = "",
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val countryCode: String = "",
    val currencyIsoCode: String = "",
    val dialingCode: String = "",
    val nationalNumber: String = "",
    val mobile: String = "",
    val twoFactorMethods: List<String> = emptyList(),
    val createdDate: String? = null,
    val funds: BalanceDetails? = null,
    val preferences: PreferencesDetails? = null,
    val isSecondFactorEnabled: Boolean = false,
    val isNotificationEmailEnabled: Boolean = false,
    val isNotificationMailEnabled: Boolean = false,
    val isNotificationSocialMediaEnabled: Boolean = false,
    val isNotificationPhoneEnabled: Boolean = false,
    val isNotificationMailboxEnabled: Boolean = false,
    val isNotificationSmsEnabled: Boolean = false,
    val isDocumentsOnFileYN: Boolean = false,
    val priceFluctuation: Int = 0,
    val acceptLineChange: Boolean = false,
    val licenceId: Long? = null,
    val customerServiceLevel: Int = -1,
    val hashedProps: String? = null
) {
    /**
     * Groups the five balance amounts, each a Double defaulting to 0.0. The account holds them in
     * funds, which stays null unless supplied, so a null funds is distinct from all-zero balances.
     */
    data class BalanceDetails(
        val balance: Double = 0.0,
        val availableBalance: Double = 0.0,
        val promotionalBalance: Double = 0.0,
        val creditLimit: Double = 0.0,
        val pokerBalance: Double = 0.0
    )

    /**
     * Stored in preferences, which defaults to null; timeZone and locale are nullable strings,
     * while priceFormat defaults to 0.
     */
    data class PreferencesDetails(
        val timeZone: String? = null,
        val priceFormat: Int = 0,
        val locale: String? = null
    )
}
