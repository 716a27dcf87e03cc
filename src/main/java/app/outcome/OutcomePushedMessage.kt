/*
 * Wraps one pushed outcome as a message whose equality, hash code and text all come from that
 * outcome alone.
 */
package app.outcome

import com.evdavio.pgate.data.models.PushGatewayOutcomeModel

class OutcomePushedMessage(val outcomePushed: PushGatewayOutcomeModel) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OutcomePushedMessage

        if (outcomePushed != other.outcomePushed) return false

        return true
    }

    override fun hashCode(): Int {
        return outcomePushed.hashCode()
    }

    override fun toString(): String {
        return "OutcomePushedMessage(outcomePushed=$outcomePushed)"
    }

}
