package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import d0.d0_2

/**
 * Stores a style and text so the ButtonText call can run later.
 */
public class SecondaryButtonLabel2(
    public val style: TextStyle,
    public val text: String,
) {

    @Composable
    public operator fun invoke(scope: d0_2) {
        ButtonText(style = style, text = text)
    }
}
