/*
 * Wraps onAction in FilterSelectionAction of kind 0 and hands it to the holder's actionContent.
 */
package signup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SignUpScaffoldContent(
    private val onAction: (SignUpAction) -> Unit
) : (@Composable BoxScope.() -> Unit) {

    @Composable
    override fun invoke(scope: BoxScope) {
        // Keyed on onAction, so the wrapper is rebuilt only when the callback changes.
        val callback =
            remember(onAction) { FilterSelectionAction(onAction, 0) }

        SignUpActionContentHolder.actionContent(
            callback
        )
    }
}
