package signup.country

import androidx.compose.foundation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.signup.entities.SignUpCountryEntity
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import e0.c_2
import y0.R1_2
import androidx.compose.foundation.layout.fillMaxWidth

internal class MarketSearchItem(
    val onSelected: (SignUpCountryEntity) -> Unit,
    val country: SignUpCountryEntity
) : Function3<c_2, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: c_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f)
            composer.K(-926682857)
            val onSelected = onSelected
            val country = country
            // The click action is rebuilt when either the callback or the country differs.
            // Otherwise the stored instance is reused.
            val inputsChanged = composer.J(onSelected) or composer.x(country)
            var onclicklistener = composer.v()
            if (inputsChanged || onclicklistener == Composer.a.getEmpty()) {
                onclicklistener = SelectCountryAction(onSelected, country)
                composer.n(onclicklistener)
            }
            composer.E()
            // Only the title block is clickable. The divider drawn below it is not.
            val clickableModifier = b_2.c(7, modifier, null, onclicklistener as () -> Unit, false)
            val title = country.description
            CountrySelectionComponents.TitleWithSubtitle(
                clickableModifier,
                country.isoCode,
                title,
                composer,
                0
            )
            // A divider follows every country row, including the last one.
            R1_2.b(
                null,
                0.0f,
                (composer.p(LocalValueFactoryHolder.localColorScheme) as ColorScheme).dividerColor(),
                composer,
                0,
                3
            )
        }
    }
}
