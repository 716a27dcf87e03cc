/*
 * Wraps a BetState2 status, and equality, hashing and text form all use that status alone, so
 * messages with equal statuses behave alike as keys.
 */
package jalvedor.model

import app.jalvedor.state.BetState2

class JalvedorStatusMessage(val status: BetState2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalvedorStatusMessage) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "JalvedorStatusMessage(status=$status)"
    }
}
