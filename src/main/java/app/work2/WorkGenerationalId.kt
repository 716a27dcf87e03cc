/*
 * Identifies one generation of a work spec as a value. Two instances are equal only when both the
 * id string and the generation match, and hashCode mixes the same two fields.
 */
package app.work2

class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        // Combines the id hash with the generation in the usual way; for example, generation 2
        // adds 2 to 31 times the id's hash.
        result = 31 * result + generation.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }
}
