/*
 * Invite section: title, description, link, QR code string and an isAllowed flag.
 */
package referral.model

data class ReferralInviteFriends(
    val title: String,
    val description: String,
    val link: String,
    val qrCode: String,
    val isAllowed:Boolean
)
