/*
 * Holds a label's style and text; invoke ignores its RowScope argument and draws them with
 * ButtonText.
 */
package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.RowScope

public class SecondaryButtonLabel(
    public val style: TextStyle,
    public val text: String,
) {

    @Composable
    public operator fun invoke(scope: RowScope) {
        ButtonText(style = style, text = text)
    }
}
