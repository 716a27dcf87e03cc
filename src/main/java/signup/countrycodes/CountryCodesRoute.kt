package signup.countrycodes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.sections.CountryCodeList
import app.compose.sections.CountryCodeSelectorItem
import app.util.MultiFunction
import com.lamudi.phonefield.Countries
import com.lamudi.phonefield.Country

/**
 * The sign-up graph's dialling-code picker: every country of the phone field's table with its
 * "+"-prefixed dialling code; the picked code goes to [onItemSelected], the top bar's back to [onBack].
 */
@Composable
fun CountryCodesRoute(onBack: () -> Unit, onItemSelected: (String) -> Unit) {
    // Built once from the static table; iso codes are upper-cased ("gb" becomes "GB").
    val countryCodes = remember {
        Countries.COUNTRIES
            .filterIsInstance<Country>()
            .map {
                CountryCodeSelectorItem(
                    isoCode = it.code.uppercase(),
                    dealCode = MultiFunction.concatWithInt(it.dialCode, "+"),
                    displayName = it.displayName
                )
            }
    }
    CountryCodeList(
        countryCodes = countryCodes,
        onBackPressed = onBack,
        onItemSelected = { onItemSelected(it.dealCode) }
    )
}
