/*
 * Fills the lazy list. It first adds one item built from ButtonLabel with the current state and
 * text. Then, for each country in items, it adds an optional letter header followed by that
 * country's search item.
 */
package signup.country

import androidx.compose.runtime.MutableState
import app.ui.button.ButtonLabel
import app.signup.entities.SignUpCountryEntity
import e0.A_2

internal class SearchResultsList(
    val state: MutableState<String>,
    val text: String,
    val items: ArrayList<SignUpCountryEntity>,
    val countries: List<SignUpCountryEntity>,
    val onSelected: (SignUpCountryEntity) -> Unit
) : Function1<A_2, Unit> {
    override fun invoke(lazyListScope: A_2) {
        val text = text
        val state = state
        val title = ButtonLabel(state, text)
        lazyListScope.g(null, null, M0.a_2(-32463241, title, true))
        // Headers depend on items already being sorted by description, because only neighbours are
        // compared; unsorted input such as Austria, Belgium, Albania produces a second A header.
        // first() throws on an empty description.
        items.forEachIndexed { index, country ->
            val program = country.description.first()
            // A letter header is added only when the first letter changes from the previous entry
            val isDuplicate = if (index == 0) {
                false
            } else {
                val previousCountry = items[index - 1]
                program == previousCountry.description.first()
            }
            if (!isDuplicate) {
                A_2.d(lazyListScope, null, M0.a_2(1153790013, LetterHeaderItem(program), true), 3)
            }
            A_2.d(lazyListScope, null, M0.a_2(-908873544, MarketSearchItem(onSelected, country), true), 3)
        }
    }
}
