/*
 * Reports a new stake for a bet, identified by its id and whether it is single, together with the
 * each-way choice. Equality, hashing and text form all use these four fields.
 */
package jalvedor.model

class StakeSettledMessage(
    val betId: Long,
    val isSingle: Boolean,
    val newStake: Double,
    val isEachWayChecked: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StakeSettledMessage) return false

        if (betId != other.betId) return false
        if (isSingle != other.isSingle) return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Double.hashCode, so equal messages always hash alike.
        if (newStake.compareTo(other.newStake) != 0) return false
        return this.isEachWayChecked == other.isEachWayChecked
    }

    override fun hashCode(): Int {
        var result = betId.hashCode()
        result = 31 * result + isSingle.hashCode()
        result = 31 * result + newStake.hashCode()
        result = 31 * result + isEachWayChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "StakeSettledMessage(betId=$betId, isSingle=$isSingle, newStake=$newStake, isEachWayChecked=$isEachWayChecked)"
    }
}
