package app.compose.sections

import androidx.compose.foundation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme
import com.evdavio.feature.sow.ui.ValidationTask
import lazylist.LazyItemScope
import material.Dividers
import androidx.compose.foundation.layout.fillMaxWidth

internal class CountryItemContent(
    val country: CountryCodeSelectorItem,
    val onCountrySelected: (String) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selected = country
            val modifier = Modifier.fillMaxWidth(1.0f)
            composer.K(-2147179794)
            // Keys are the callback and the item. Because the item is a data class, an equal copy
            // reuses the remembered handler, and a change to any field rebuilds it.
            val invalid = composer.changed(onCountrySelected) or composer.changed(selected)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ValidationTask(1, onCountrySelected, selected)
                composer.updateRememberedValue(onClick)
            }
            composer.E()
            BottomCountryRow(
                0,
                composer,
                b_2.c(
                    7,
                    modifier, null,
                    onClick as () -> Unit,
                    false
                ), selected.isoCode, selected.dealCode,
                selected.displayName
            )
            // Each row is followed by a divider tinted from the ColorScheme local, so every
            // country, including the last, gets one.
            Dividers.divider(
                null, 0.0f,
                (composer.consume(LocalValueFactoryHolder.localValueFactory) as ColorScheme).dividerColor,
                composer, 0, 3
            )
        }
    }
}
