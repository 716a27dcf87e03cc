package signup.ui

import androidx.compose.runtime.Composable

/**
 * Leading icon of one currency row: the flag of the country named by the first two letters of
 * the ISO code, as in the field itself.
 */
class CurrencyItemIcon(
    private val item: SignUpCurrencyDropdownItem
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        CountryFlag(isoCode = item.isoCode.take(2))
    }
}
