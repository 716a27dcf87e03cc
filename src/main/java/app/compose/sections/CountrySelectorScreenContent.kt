/*
 * Screen body for the selector. It applies the scaffold padding plus a 16 dp inset and shows a
 * lazy column. The column's content builder is kept in the composition.
 */
package app.compose.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.ContentPadding
import lazylist.LazyListScope
import lazylist.SearchBarComponents
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding

internal class CountrySelectorScreenContent(
    val letterState: MutableState<String>,
    val query: String,
    val countries: ArrayList<CountryCodeSelectorItem>,
    val onCountrySelected: (String) -> Unit
) : Function3<ContentPadding, Composer, Int, Unit> {
    override fun invoke(paddingValues: ContentPadding, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // When the caller has not reported the padding's state, the composer is asked: 4 marks the
        // padding as changed, 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Example: changed 16 with unchanged padding gives dirty 18, which matches, so the body
        // may be skipped. Changed padding gives 20, which masks to 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(paddingValues)
            val contentModifier = modifier.padding(16.dp)
            composer.K(1154879414)
            // The builder is recreated only when the query, the countries instance or the callback
            // differs. Otherwise the stored CountryListContent is reused.
            val invalid = composer.changed(query) or
                composer.changedInstance(countries) or
                composer.changed(onCountrySelected)
            var listContent = composer.rememberedValue()
            if (invalid || listContent === Composer.Empty) {
                listContent = CountryListContent(letterState, query, countries, onCountrySelected)
                composer.updateRememberedValue(listContent)
            }
            composer.E()
            SearchBarComponents.lazyColumn(
                contentModifier, null, null, false, null, null, null, false,
                listContent as (LazyListScope) -> Unit,
                composer, 0, 254
            )
        }
    }
}
