/*
 * Wraps a reference string that may be null; two messages are equal when their references are
 * equal, including when both are null.
 */
package jalvedor.model

class JalvedorReferenceUpdatedMessage(val jalvedorReference: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalvedorReferenceUpdatedMessage) return false

        if (jalvedorReference != other.jalvedorReference) return false

        return true
    }

    override fun hashCode(): Int {
        // A null reference hashes to 0, so all null-reference messages share one hash, consistent
        // with equals.
        return jalvedorReference?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "JalvedorRefrenceUpdatedMessage(jalvedorRefrence=$jalvedorReference)"
    }
}
