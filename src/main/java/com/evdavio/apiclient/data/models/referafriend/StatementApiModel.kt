/*
 * Describes one referral entry, keeping the registration date as raw text rather than a parsed
 * date.
 */
package com.evdavio.apiclient.data.models.referafriend

data class StatementApiModel(
    val promoReferralCode: String = "",
    val parentAwardAmount: Double = 0.0,
    val registrationDate: String = "",
    val status: String = "",
)
