/*
 * Composable slot that draws TopBar with the onBack callback, and skips when the composer reports
 * nothing changed.
 */
package app.compose.sections

import androidx.compose.runtime.Composer

internal class BackButtonContent(val onBack: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopBar(0, composer, onBack)
        }
    }
}
