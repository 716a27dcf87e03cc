/*
 * An immutable value pairing an advertising id with its limit-ad-tracking flag, where equality and
 * hashing both use the two fields, so equal pairs work as interchangeable map keys.
 */
package advertising

class AdId(
    val adId: String,
    val limitAdTrackingEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdId) {
            return false
        }
        return adId == other.adId
                && limitAdTrackingEnabled == other.limitAdTrackingEnabled
    }

    override fun hashCode(): Int {
        var result = adId.hashCode()
        // Uses the usual 31 multiplier; a true flag adds Boolean.hashCode() 1231 to 31 times the
        // id hash.
        result = 31 * result + limitAdTrackingEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        val adIdString = "AdId: adId=%s, isLimitAdTrackingEnabled=%s"
        return java.lang.String.format(
            adIdString,
            adId,
            limitAdTrackingEnabled)
    }
}
