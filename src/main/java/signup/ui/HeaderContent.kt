/*
 * Shows a country flag for a currency item, followed by a fixed gap.
 */
package signup.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HeaderContent(
    private val content: SignUpCurrencyDropdownItem
) {

    @Composable
    operator fun invoke() {
        // Keeps at most the first two characters: "USD" becomes "US", and a shorter code passes
        // through unchanged.
        val flagCode: String? = content.isoCode.take(2)
        CountryFlag(
            isoCode = flagCode.orEmpty()
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}
