/*
 * Shows a tinted clear icon beside the bonus code input; tapping it empties the field by sending
 * an empty string to onValueChange.
 */
package app.ui.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BonusCodeClearButton(
    textFieldState: String,
    onValueChange: (String) -> Unit,
    accentColor: Color,
) {
    // While the text is empty the icon is not composed at all, so there is no touch target to lay
    // out.
    if (textFieldState.isNotEmpty()) {
        // Padding comes before clickable in the modifier chain, so only the inner image area
        // responds to taps, not the 12dp margin.
        Image(
            painter = painterResource(2131232057),
            contentDescription = null,
            colorFilter = ColorFilter.tint(accentColor),
            modifier = Modifier
                .testTag("offers_bonusCode_inputClearButton")
                .padding(12.dp)
                .clickable(onClick = { onValueChange("") }),
        )
    }
}
