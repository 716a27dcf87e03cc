/*
 * Maps theme tokens from the current local value factory into the filled and outlined button color
 * sets; both sets use the same disabled-content token, and the filled disabled container reuses
 * the border token.
 */
package app.ui.button2

import app.theme3.asColor
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder

/**
 * Builds the color sets from the app theme. Reading LocalValueFactoryHolder.localValueFactory.current here recomposes callers
 * when those colors change.
 */
object ButtonColorFactory {
    @Composable
    fun rememberFilledColors(): FilledButtonColors {
        // A fresh instance is built on each call, and nothing here is remembered across
        // recompositions.
        val foregroundColor1: FilledButtonColors = FilledButtonColors(
            containerColor = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryBackground.asColor(),
            contentColor = LocalValueFactoryHolder.localValueFactory.current.buttonPrimaryContent.asColor(),
            disabledContainerColor = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
            disabledContentColor = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor(),
        )

        return foregroundColor1
    }

    @Composable
    fun rememberOutlinedColors(): OutlinedButtonColors {
        // The outline color comes from buttonOutline and the content from buttonSecondaryContent,
        // while the disabled border reuses borderDefault.
        val foregroundColor1: OutlinedButtonColors = OutlinedButtonColors(
            borderColor = LocalValueFactoryHolder.localValueFactory.current.buttonOutline.asColor(),
            contentColor = LocalValueFactoryHolder.localValueFactory.current.buttonSecondaryContent.asColor(),
            disabledBorderColor = LocalValueFactoryHolder.localValueFactory.current.borderDefault.asColor(),
            disabledContentColor = LocalValueFactoryHolder.localValueFactory.current.buttonDisabledContent.asColor(),
        )

        return foregroundColor1
    }
}
