/*
 * Keeps a button label. When invoked as `BoxScope` content during composition, it draws the label
 * with `SecondaryText`, coloured with the current scheme's `buttonSecondaryContent` colour, which
 * it reads on every composition.
 */
package signup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.textfield.SecondaryText
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

internal class SecondaryFilledButtonContent(
     val label: String
) {
    @Composable operator fun BoxScope.invoke() {
         val colorScheme = LocalValueFactoryHolder.localValueFactory.current

        SecondaryText(
            label,
            color = colorScheme.buttonSecondaryContent.asColor()
        )
    }
}
