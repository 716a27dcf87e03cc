/*
 * Draws an error state: a tinted cloud image, a message, and an outlined retry button whose
 * content is an icon followed by a label. The colour defaults are read from the current factory in
 * LocalValueFactoryHolder. The default icon takes textColor, not cloudTint.
 */
package app.ui.widgets

import app.theme3.asColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder
import app.ui.button.SecondaryOutlinedButton

/** The retry icon, tinted with the given colour. */
@Composable
fun SadCloudIcon(tint: Color) {
    Image(painterResource(2131232470), "retry icon", colorFilter = ColorFilter.tint(tint))
}

/**
 * A sad cloud over a message and a retry button. With no message or button text given, resource
 * strings are shown; message and button label share textColor. A null buttonColor takes the theme
 * button colour.
 */
@Composable
fun SadCloudError(
    modifier: Modifier = Modifier,
    message: String? = null,
    buttonText: String? = null,
    textColor: Color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
    cloudTint: Color = LocalValueFactoryHolder.localValueFactory.current.iconTertiary.asColor(),
    icon: @Composable () -> Unit = { SadCloudIcon(textColor) },
    buttonColor: Color? = null,
    onRetry: () -> Unit,
) {
    // Stacks the cloud, the message and the button centred, 16 dp apart; the root tag lets tests
    // find the whole block.
    Column(
        modifier = modifier.testTag("sadCloudError_root"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cloud uses its own tint, separate from the text colour.
        Image(painterResource(2131232058), "sad cloud", colorFilter = ColorFilter.tint(cloudTint))
        // The fallback resource string is used only when message is null; an empty string is shown
        // as given.
        Text(message ?: stringResource(2132085098), color = textColor)
        // A given colour is turned into its packed value as a Long, and only a null buttonColor
        // falls back to the theme's buttonPrimaryBackground. Either result is passed as the
        // button's contentColor.
        val resolvedButtonColor = buttonColor?.value?.toLong()
            ?: LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground
        SecondaryOutlinedButton(
            onClick = onRetry,
            modifier = Modifier.testTag("sadCloudError_retryButton"),
            contentColor = resolvedButtonColor,
        ) {
            // The icon and the label sit side by side, 4 dp apart and centred vertically.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                icon()
                // As with the message, only a null buttonText falls back to the resource string.
                Text(buttonText ?: stringResource(2132084852), color = textColor)
            }
        }
    }
}
