/*
 * Carries a SyreVik outcome with its sport id and optional extra info. Unlike OutcomeBaseMessage,
 * which takes these as arguments, betType is fixed to "SyreVik", breadcrumbs to null and
 * isBuildMultiple to false for every instance. Equality, hashing and text form cover all six
 * fields.
 */
package jalvedor.model

import com.evdavio.apiclient.data.models.widget.SyreVikOutcome

class SyreVikOutcomeMessage(
    val outcome: SyreVikOutcome,
    val sportId: Long,
    val extraInfo: String?
) {
    /**
     * These three values are the same for every instance, so in equals and hashCode only outcome,
     * sportId and extraInfo can make two messages differ.
     */
    val betType: String = "SyreVik"
    val breadcrumbs: String? = null
    val isBuildMultiple: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyreVikOutcomeMessage) return false

        if (outcome != other.outcome) return false
        if (sportId != other.sportId) return false
        if (betType != other.betType) return false
        if (breadcrumbs != other.breadcrumbs) return false
        if (extraInfo != other.extraInfo) return false
        if (isBuildMultiple != other.isBuildMultiple) return false

        return true
    }

    override fun hashCode(): Int {
        var result = outcome.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + betType.hashCode()
        result = 31 * result + (breadcrumbs?.hashCode() ?: 0)
        result = 31 * result + (extraInfo?.hashCode() ?: 0)
        result = 31 * result + isBuildMultiple.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyreVikOutcomeMessage(outcome=$outcome, sportId=$sportId, betType=$betType, breadcrumbs=$breadcrumbs, extraInfo=$extraInfo, isBuildMultiple=$isBuildMultiple)"
    }
}
