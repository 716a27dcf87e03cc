/*
 * Wallet data: text fields, a call to action, and optional wager and terms sections, either of
 * which can be null.
 */
package com.evdavio.feature.offers.data.model

import app.parcel2.CallToAction

data class Wallet(
    val id: Long,
    val reference: String,
    val title: String,
    val imageUrl: String,
    val timeLeft: String,
    val balance: String,
    val description: String,
    val isClaimable: Boolean,
    val cta: CallToAction,
    val wager: Wager?,
    val termsAndConditions: TermsAndConditions?
) {
    data class Wager(
        val remainingAmount: String,
        val progress: Float
    )
    /**
     * Carries the terms' expanded state together with their markdown text.
     */
    data class TermsAndConditions(
        val markdownText: String,
        val isExpanded: Boolean
    )
}
