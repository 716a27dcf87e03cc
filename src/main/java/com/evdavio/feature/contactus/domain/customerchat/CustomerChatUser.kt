/*
 * Holds the profile fields needed to create or log in a customer chat user, plus a derived device
 * description and a portal-link helper.
 */
package com.evdavio.feature.contactus.domain.customerchat

import android.os.Build

/**
 * Data required to create/log in customer chat user.
 */
data class CustomerChatUser(
        val loginName: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val accountNumber: String,
        val accountId: String,
        val csLevel: Int?,
        val countryCode: String,
        val appVersion: String,
        val brand: String,
        val createdAt: String,
        val licenceId: Long
) {

    companion object {
        /**
         * Inserts the id into the query string as-is, without URL encoding.
         */
        fun vcPortalUrl(accountId: String) = "https://portal.example/AccountManager/internal/details?accountId=$accountId"
    }

    /**
     * Computed once at construction from Build; as it is outside the primary constructor, equals,
     * hashCode and copy ignore it.
     */
    val deviceInfo: String = "Android ${Build.MANUFACTURER}  ${Build.DEVICE}"
}
