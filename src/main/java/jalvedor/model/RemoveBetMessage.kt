/*
 * Names an outcome to remove by its Long id; two messages are equal exactly when their ids match,
 * and the hash derives from that id.
 */
package jalvedor.model

class RemoveBetMessage(val outcomeId: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveBetMessage) return false

        if (outcomeId != other.outcomeId) return false

        return true
    }

    override fun hashCode(): Int {
        return outcomeId.hashCode()
    }

    override fun toString(): String {
        return "RemoveBetMessage(outcomeId=$outcomeId)"
    }
}
