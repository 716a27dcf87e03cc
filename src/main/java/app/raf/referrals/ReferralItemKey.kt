package app.raf.referrals

import com.evdavio.raf.v2.data.model.Referral

/**
 * Passed as contentType, so all referral rows share one reusable type.
 */
class ReferralItemKey(
    private val referrals: List<Referral?>,
) : (Int) -> Any? {
    // All referral rows share the same (null) content type.
    override fun invoke(index: Int): Any? {
        referrals[index]
        return null
    }
}
