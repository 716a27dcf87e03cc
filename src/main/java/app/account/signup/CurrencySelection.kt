/*
 * Tracks the picked currency and maps a country ISO code to its currency entry.
 */
package app.account.signup

import com.evdavio.apiclient.data.models.account.CountryCurrenciesModel
import com.evdavio.apiclient.data.models.account.CurrencyModel

class CurrencySelection(
    val currencies: List<CurrencyModel>,
    val defaultCurrencyId: Int,
    var selectedCurrency: CurrencyModel?,
    val countryCurrencies: List<CountryCurrenciesModel>?
) {

    fun selectCurrency(currencyId: Int) {
        // An id with no match returns early, keeping the previous selection instead of clearing
        // it.
        selectedCurrency = currencies.firstOrNull { it.id == currencyId } ?: return
    }

    fun findCountryCurrencies(selectedCountryISO: String): CountryCurrenciesModel? {
        // Null when countryCurrencies is null, or when neither the code nor "default" matches.
        return countryCurrencies?.let {
            var found = it.firstOrNull { it.country == selectedCountryISO }
            if (found == null) {
                found = it.firstOrNull { it.country == "default" }
                return found
            }
            return found
        }
    }
}
