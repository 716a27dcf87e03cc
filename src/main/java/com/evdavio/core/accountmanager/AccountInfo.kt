package com.evdavio.core.accountmanager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so AccountInfo() builds an all-empty instance. Parcelize makes it
 * able to travel in a Bundle or Intent.
 */
@Parcelize
data class AccountInfo(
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
    val twoFactorAuthenticationMethods: List<String> = emptyList(),
    val isNotificationEmailEnabled: Boolean = false,
    val isNotificationSmsEnabled: Boolean = false,
    val isNotificationSocialMediaEnabled: Boolean = false,
    val isNotificationMailEnabled: Boolean = false,
    val isNotificationPhoneEnabled: Boolean = false,
    val licenceId: Long? = null,
    val customerServiceLevel: Int = -1,
    val createdDate: String?=null,
    val hashedProps: String? = null
) : Parcelable {
    /** The account's id, under the names its push topics and user-id streams read it. */
    val userId: String get() = id
    val accountId: String get() = id

    /** The account's currency (its ISO code), under the name the salary, bet-slip and cashier readers use. */
    val currency: String get() = currencyIsoCode

    /** The account's number, under the name the inbox's push topics read it. */
    val accountNumber: String get() = number
}
