/*
 * Draws one currency row in a dropdown menu, with its ISO code first and then its display name,
 * 8dp apart and top-aligned. Both colors come from the current theme value.
 */
package signup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.Text
import app.theme3.asColor
import app.theme2.LocalValueFactoryHolder
import app.theme3.ColorScheme

class CurrencyItemContent(
    private val item: SignUpCurrencyDropdownItem
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The current value must be a ColorScheme or the cast throws ClassCastException;
            // bodyText sets the code apart from the paler name.
            Text(
                text = item.isoCode,
                color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme)
                    .bodyText.asColor()
            )
            // maxLines = 1 keeps a long currency name to one line, so every row keeps the same
            // height.
            Text(
                text = item.displayName,
                maxLines = 1,
                color = (LocalValueFactoryHolder.localValueFactory.current as ColorScheme)
                    .placeholderText.asColor()
            )
        }
    }
}
