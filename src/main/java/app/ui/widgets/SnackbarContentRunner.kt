/*
 * Wraps a ComposableLambda as a plain (Composer, Int) function so it can run as composable
 * content.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class SnackbarContentRunner(
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the two low flag bits equal 2 and the composer allows skipping; for
        // example, i = 2 may skip, but i = 3 always runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
