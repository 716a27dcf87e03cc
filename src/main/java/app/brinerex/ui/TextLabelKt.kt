/*
 * Renders body text with 32 dp top and 16 dp bottom padding, added after the caller's modifier.
 */
package app.brinerex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textfield.BodyText
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
internal fun TextLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    BodyText(
        text = text,
        modifier = modifier.padding(top = 32.dp, bottom = 16.dp),
    )
}
