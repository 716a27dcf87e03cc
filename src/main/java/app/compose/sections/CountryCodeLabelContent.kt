/*
 * Composable slot that shows the fixed label "Country code" as text, and skips work when the
 * composer reports no change.
 */
package app.compose.sections

import app.theme3.asColor
import androidx.compose.runtime.Composer
import app.textfield.TextComposables
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

internal class CountryCodeLabelContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The colour is dialogTitle from the ColorScheme read through
            // LocalValueFactoryHolder.localValueFactory, so the label follows the current theme;
            // any other value type there makes the cast throw.
            TextComposables.text(
                "Country code", null,
                (composer.consume(LocalValueFactoryHolder.localValueFactory) as ColorScheme).dialogTitle.asColor(),
                0x0L, null, null, null, 0x0L, null,
                null, 0x0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066
            )
        }
    }
}
