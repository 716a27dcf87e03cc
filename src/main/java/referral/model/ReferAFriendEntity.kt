package referral.model

/**
 * Every section is non-null, so all of them must be present to build one.
 */
data class ReferAFriendEntity(
    val title: String,
    val mainCard: RafMainCard,
    val inviteFriends: RafInviteFriends,
    val trackReferrals: RafTrackReferrals,
    val faq: RafFaq,
    val termsConditions: RafTermsConditions
)
