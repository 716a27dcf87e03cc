/*
 * Holds a sport's id, description and optional coupon name as a value whose equality and hash code
 * use all three fields.
 */
package app.overview

class SportDataModel(val sportId: Long, val description: String, val couponName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SportDataModel

        if (sportId != other.sportId) return false
        if (description != other.description) return false
        if (couponName != other.couponName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sportId.hashCode()
        result = 31 * result + description.hashCode()
        // A null coupon name adds 0 to the hash, which fits equals treating two null names as
        // equal.
        result = 31 * result + (couponName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SportDataModel(id=$sportId, description=$description, couponName=$couponName)"
    }

}
