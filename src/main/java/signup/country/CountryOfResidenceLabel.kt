/*
 * Composable content that draws the fixed label "Country of residence" as BodyText.
 */
package signup.country

import app.theme3.asColor
import androidx.compose.runtime.Composer
import app.textfield.BodyText
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

internal class CountryOfResidenceLabel : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // The colour is the bodyText entry of the ColorScheme read through the composer from
            // LocalValueFactoryHolder. Apart from the text, that colour and the composer, every
            // argument is null, zero or false.
            BodyText(
                "Country of residence",
                null,
                (composer.p(LocalValueFactoryHolder.localValueFactory) as ColorScheme).bodyText.asColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066
            )
        }
    }
}
