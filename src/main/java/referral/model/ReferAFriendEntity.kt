/*
 * Holds a title plus the main card, invite, tracking, FAQ and terms sections.
 */
package referral.model

data class ReferAFriendEntity(
    val title: String,
    val mainCard: ReferralMainCard,
    val inviteFriends: ReferralInviteFriends,
    val trackReferrals: ReferralTrackReferrals,
    val faq: ReferralFaq,
    val termsConditions: ReferralTermsConditions
)
