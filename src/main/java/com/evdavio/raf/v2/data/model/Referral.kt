/*
 * Immutable record of one referral; registeredDate stays a raw string, so nothing here parses it.
 */
package com.evdavio.raf.v2.data.model

data class Referral(
    val id: String,
    val greeting: String,
    val registeredDate: String,
    val status: ReferralStatus,
)
