/*
 * Builds the lazy list content for the country selector. It adds one sticky header that holds the
 * search field, then lists the countries, with a letter heading inserted wherever the first letter
 * of the display name changes.
 */
package app.compose.sections

import lazylist.LazyListScope
import androidx.compose.runtime.MutableState
import transition.ComposableLambda

internal class CountryListContent(
    val letterState: MutableState<String>,
    val query: String,
    val countries: ArrayList<CountryCodeSelectorItem>,
    val onCountrySelected: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope): Unit {
        val headerContent = StickyLetterHeaderContent(letterState, query)
        val composableLambda = ComposableLambda(
            -1737123958,
            headerContent,
            true
        )
        // The sticky header is registered before any item, so it stays pinned above all letter
        // headings and rows.
        listScope.stickyHeader(null, null, composableLambda)

        val filteredCountries = countries
        // Each heading is decided by comparing neighbouring names only, so the list must be
        // ordered by name. Albania, Algeria, Belgium yields A, Albania, Algeria, B, Belgium, while
        // Albania, Belgium, Algeria yields three headings. An empty display name makes first()
        // throw.
        filteredCountries.forEachIndexed { index, country ->

            val letter = country.displayName.first()
            // A letter header precedes the first country of each initial letter
            if (index == 0 || letter != filteredCountries[index - 1].displayName.first()) {
                val letterContent = LetterItemContent(letter)
                val factory = ComposableLambda(
                    -1198511172,
                    letterContent,
                    true
                )
                LazyListScope.item(listScope, null, factory, 3)
            }
            val itemContent = CountryItemContent(country, onCountrySelected)
            val factory = ComposableLambda(
                -1698949577,
                itemContent,
                true
            )
            LazyListScope.item(listScope, null, factory, 3)
        }
    }
}
