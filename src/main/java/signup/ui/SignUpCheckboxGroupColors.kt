package signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

/**
 * Colours of a sign-up checkbox group, read from the theme during composition: the label, the
 * linked text beside the box and the subtitle under it.
 */
class SignUpCheckboxGroupColors(
    val labelColor: @Composable () -> Color,
    val contentColor: @Composable () -> Color,
    val supportingTextColor: @Composable () -> Color,
) {
    companion object {
        val Default = SignUpCheckboxGroupColors(
            labelColor = { LocalValueFactoryHolder.localValueFactory.current.inputLabel.asColor() },
            contentColor = { LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor() },
            supportingTextColor = { LocalValueFactoryHolder.localValueFactory.current.placeholderText.asColor() },
        )
    }
}
