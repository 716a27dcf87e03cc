/*
 * Converts an API account response into the domain Account, and domain account details into the
 * account manager's AccountInfo. toEntity puts empty text in place of missing strings,
 * defaultCurrencyCode() in place of a missing currency, and default BalanceDetails in place of
 * missing funds. A response with no account block yields AccountDetails() instead. toAccountInfo
 * then copies a subset of those details onward.
 */
@file:JvmName("AccountKt")

package com.evdavio.feature.auth.domain.data.models

import app.format.defaultCurrencyCode
import com.evdavio.apiclient.data.models.account.AccountResponse
import com.evdavio.core.accountmanager.AccountInfo

/**
 * String fields of the result are never null, but a response without a token gives an Account
 * whose accountToken is null.
 */
internal fun AccountResponse.toEntity() = Account(
    accountDetails = account?.run {
        AccountDetails(
            id = id ?: "",
            number = number ?: "",
            username = username ?: "",
            email = email ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            countryCode = countryCode ?: "",
            currencyIsoCode = currencyIsoCode ?: defaultCurrencyCode(),
            dialingCode = parsedMobile?.dialingCode ?: "",
            nationalNumber = parsedMobile?.nationalNumber ?: "",
            mobile = mobile ?: "",
            twoFactorMethods = twoFAMethods ?: emptyList(),
            createdDate = createdDate,
            funds = funds?.let {
                // Funds are copied field by field; no funds block gives BalanceDetails() with its
                // defaults rather than null.
                AccountDetails.BalanceDetails(
                    balance = it.balance,
                    availableBalance = it.availableBalance,
                    promotionalBalance = it.promotionalBalance,
                    creditLimit = it.creditLimit,
                    pokerBalance = it.pokerBalance,
                )
            } ?: AccountDetails.BalanceDetails(),
            preferences = AccountDetails.PreferencesDetails(
                timeZone = preferences.timeZone,
                priceFormat = preferences.priceFormat,
                locale = preferences.locale
            ),
            isSecondFactorEnabled = isSecondFactorEnabled,
            isNotificationEmailEnabled = isNotificationEmailEnabled,
            isNotificationMailEnabled = isNotificationMailEnabled,
            isNotificationSocialMediaEnabled = isNotificationSocialMediaEnabled,
            isNotificationPhoneEnabled = isNotificationPhoneEnabled,
            isNotificationMailboxEnabled = isNotificationMailboxEnabled,
            isNotificationSmsEnabled = isNotificationSmsEnabled,
            isDocumentsOnFileYN = isDocumentsOnFileYN,
            priceFluctuation = priceFluctuation,
            acceptLineChange = acceptLineChange,
            licenceId = ctx?.licenceId,
            customerServiceLevel = customerServiceLevel,
            hashedProps = hashedProps
        )
    } ?: AccountDetails(),
    accountToken = accountToken?.run {
        // hasPassword == true turns a null flag into false, although AccountToken's own default is
        // true.
        AccountToken(
            accessToken = accessToken,
            hasPassword = hasPassword == true
        )
    }
)

/**
 * Funds, preferences and the mailbox flag are not carried over.
 */
fun AccountDetails.toAccountInfo(): AccountInfo {
    // twoFactorMethods is renamed to twoFactorAuthenticationMethods; every other copied field
    // keeps its name.
    return AccountInfo(
        id = id,
        number = number,
        username = username,
        email = email,
        firstName = firstName,
        lastName = lastName,
        countryCode = countryCode,
        currencyIsoCode = currencyIsoCode,
        dialingCode = dialingCode,
        nationalNumber = nationalNumber,
        mobile = mobile,
        twoFactorAuthenticationMethods = twoFactorMethods,
        isNotificationEmailEnabled = isNotificationEmailEnabled,
        isNotificationSmsEnabled = isNotificationSmsEnabled,
        isNotificationSocialMediaEnabled = isNotificationSocialMediaEnabled,
        isNotificationPhoneEnabled = isNotificationPhoneEnabled,
        isNotificationMailEnabled = isNotificationMailEnabled,
        licenceId = licenceId,
        customerServiceLevel = customerServiceLevel,
        createdDate = createdDate,
        hashedProps = hashedProps
    )
}
