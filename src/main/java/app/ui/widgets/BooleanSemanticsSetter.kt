package app.ui.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class BooleanSemanticsSetter(
    private val enabled: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Passes the enabled flag from construction to the selected semantics property of each receiver.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {

        receiver.selected = enabled
    }
}
