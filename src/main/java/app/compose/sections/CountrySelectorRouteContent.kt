/*
 * Navigation destination for the country selector. On first composition it turns the library's
 * country table into selector items and keeps that list in the composition. It then hands the list
 * to CountryCodeList together with the two handlers it was built with.
 */
package app.compose.sections

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import signup.ui.NavigateBackAction
import signup.ui.SearchTextHandler
import app.util.MultiFunction
import com.lamudi.phonefield.Countries
import com.lamudi.phonefield.Country
import functions.ComposableContent4
import scopes.ComposableScope

internal class CountrySelectorRouteContent(
    val selectorViewModel: NavigateBackAction,
    val navigationHandler: SearchTextHandler
) : ComposableContent4 {
    override fun invoke(
        scope: ComposableScope, entry: NavBackStackEntry, composer: Composer,
        changed: Int
    ): Unit {
        composer.K(578510354)
        var listCountryCodes = composer.rememberedValue()
        // No keys are checked, so the list is built once for the life of this composition and
        // reused on every recomposition.
        if (listCountryCodes === Composer.Empty) {
            // Only Country instances are kept, and each one's code is uppercased to form the iso
            // code.
            listCountryCodes = Countries.COUNTRIES
                .filterIsInstance<Country>()
                .map {
                    CountryCodeSelectorItem(
                        isoCode = it.code.uppercase(),
                        dealCode = MultiFunction.concatWithInt(it.dialCode, "+"),
                        displayName = it.displayName
                    )
                }
            composer.updateRememberedValue(listCountryCodes)
        }
        composer.E()
        CountryCodeList(
            6,
            12,
            composer,
            null,
            null,
            listCountryCodes as List<CountryCodeSelectorItem>,
            selectorViewModel,
            navigationHandler
        )
    }
}
