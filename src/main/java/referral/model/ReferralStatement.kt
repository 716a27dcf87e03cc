/*
 * One referral record: code, nullable registration date, FilterModel2 status and BigDecimal
 * reward.
 */
package referral.model

import java.math.BigDecimal
import java.util.Date

data class ReferralStatement(
    val promoReferralCode: String,
    val registrationDate: Date?,
    val status: FilterModel2,
    val reward: BigDecimal
)
