package app.ui.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class BooleanSemanticsSetter(
    private val enabled: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Passes the enabled flag from construction to u1.t_2.j for each receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {

        u1.t_2.j(
            receiver,
            enabled
        )
    }
}
