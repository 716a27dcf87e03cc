/*
 * Draws a row-shaped button with a small icon and a "continue" label. Both items are centred, with
 * 4 dp between them, on the theme's primary button background. Theme values are read once into
 * colors, and the same values serve the background and the label.
 */
package signup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.LabelText
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

@Composable
fun IconLabelButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val colors = LocalValueFactoryHolder.localValueFactory.current
    // The clickable comes first and the padding last. This way the tap area and the background
    // both cover the 16 dp padding around the content.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        modifier = modifier
            .clickable { onClick() }
            .background(colors.buttonPrimaryBackground.asColor(), RectangleShape)
            .padding(16.dp),
    ) {
        // No tint is passed, so Icon falls back to its default content colour rather than
        // buttonPrimaryContent.
        Icon(
            painter = painterResource(id = R.drawable.sensitive_media_continue_icon),
            contentDescription = stringResource(R.string.sentiment_selection_continue),
            modifier = Modifier.size(12.dp),
        )

        // The label uses the same string as the icon's content description.
        LabelText(stringResource(R.string.sentiment_selection_continue), color = colors.buttonPrimaryContent.asColor())
    }
}
