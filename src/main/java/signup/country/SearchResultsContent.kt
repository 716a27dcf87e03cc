/*
 * Lays out the search results list inside the given padding values plus a further 16 dp. It builds
 * a SearchResultsList from state, query, items, countries and onSelected, and passes it as the
 * list content.
 */
package signup.country

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.signup.entities.SignUpCountryEntity
import androidx.compose.runtime.MutableState
import d0.W_2
import e0.A_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class SearchResultsContent(
    val state: MutableState<String>,
    val query: String,
    val items: ArrayList<SignUpCountryEntity>,
    val countries: List<SignUpCountryEntity>,
    val onSelected: (SignUpCountryEntity) -> Unit
) : Function3<W_2, Composer, Int, Unit> {
    override fun invoke(paddingValues: W_2, composer: Composer, changed: Int) {
        // When bits 1 and 2 of changed are both clear, it adds 4 if composer.J(paddingValues) is
        // true and 2 otherwise. For example, changed 0 becomes 4 or 2.
        val normalized = if ((changed and 6) == 0) {
            changed or (if (composer.J(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Drawing is skipped only when normalized masked with 0x13 equals 18 and composer.h()
        // holds. For example, normalized 4 masks to 4, so drawing proceeds.
        if ((normalized and 0x13) == 18 && composer.h()) {
            composer.D()
        } else {
            val modifier = Modifier.padding(paddingValues).padding(16.dp)
            composer.K(196088825)
            val items = items
            val inputsChanged = composer.J(query) or composer.x(items) or
                composer.x(countries) or composer.J(onSelected)
            var content = composer.v()
            // A new SearchResultsList is built only when query, items, countries or onSelected
            // reports a change, or the stored value equals the empty marker. Otherwise the stored
            // content is reused.
            if (inputsChanged || content == Composer.a.getEmpty()) {
                content = SearchResultsList(state, query, items, countries, onSelected)
                composer.n(content)
            }
            composer.E()
            e0.b_2.a(
                modifier, null, null, false, null, null, null, false,
                content as (A_2) -> Unit, composer, 0, 254
            )
        }
    }
}
