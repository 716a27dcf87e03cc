/*
 * Immutable value types for one screen's content: a root record with plain fields and ordered
 * steps, plus nested records for optional sections that may each be null on their own. Callers
 * check each nullable section before use.
 */
package com.evdavio.raf.v2.data.model

/**
 * Being a data class, equality and copy cover every constructor property, including the nested
 * lists and sections.
 */
data class RafLaunch(
    val title: String,
    val backgroundImageUrl: String,
    val isReferralAllowed: Boolean,
    val steps: List<Step>,
    val friendInvite: FriendInvite?,
    val trackActivity: TrackActivity?,
    val trackReferrals: TrackReferrals?,
    val howToRefer: HowToRefer?,
    val faq: Faq?,
    val termsAndConditions: TermsAndConditions?,
    val referralDenied: String,
) {
    data class Step(
        val title: String,
        val description: String,
    )

    /**
     * qrBase64 is stored as text just as given; nothing here decodes it.
     */
    data class FriendInvite(
        val title: String,
        val description: String,
        val link: String,
        val qrBase64: String,
    )

    /**
     * title defaults to an empty string. It is the only property in this file with a default, so
     * it is the only one callers may omit.
     */
    data class TrackActivity(
        val recommendedFriendsCount: Int,
        val completedReferralsCount: Int,
        val totalReward: String,
        val recommended: String,
        val completed: String,
        val received: String,
        val title: String = "",
    )

    data class TrackReferrals(
        val title: String,
        val isMoreReferralsAvailable: Boolean,
        val referrals: List<Referral>,
    )

    data class HowToRefer(
        val videoTitle: String,
        val videoUrl: String,
    )

    data class Faq(val title: String, val items: List<Item>) {
        data class Item(
            val question: String,
            val answer: String,
        )
    }

    data class TermsAndConditions(
        val title: String,
        val markdownText: String,
    )
}
