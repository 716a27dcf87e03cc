package u1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** Semantics setter of the contact-us screens: marks the node as a heading for accessibility services. */
object SemanticsHelper {
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
