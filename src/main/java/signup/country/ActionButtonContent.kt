/*
 * Composable content that draws the country selection top bar and hands it the onBack callback.
 */
package signup.country

import androidx.compose.runtime.Composer

internal class ActionButtonContent(
    val onBack: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // composer.D() is called instead of drawing only when the low two bits of changed equal 2
        // and composer.h() holds.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            CountrySelectionComponents.CountrySelectionTopBar(0, composer, onBack)
        }
    }
}
