package app.ui.button2

import androidx.compose.runtime.Composable
import theme.LocalAppColors

/**
 * Builds the color sets from the app theme. Reading LocalAppColors.current here recomposes callers
 * when those colors change.
 */
object ButtonColorFactory {
    @Composable
    fun rememberFilledColors(): FilledButtonColors {
        val foregroundColor1: FilledButtonColors = FilledButtonColors(
            containerColor = LocalAppColors.current.filledButtonContainer,
            contentColor = LocalAppColors.current.filledButtonContent,
            disabledContainerColor = LocalAppColors.current.filledButtonDisabledContainer,
            disabledContentColor = LocalAppColors.current.filledButtonDisabledContent,
        )

        return foregroundColor1
    }

    @Composable
    fun rememberOutlinedColors(): OutlinedButtonColors {
        // Outlined buttons have no container color. The border color takes that role, with its own
        // disabled variant.
        val foregroundColor1: OutlinedButtonColors = OutlinedButtonColors(
            borderColor = LocalAppColors.current.outlinedButtonBorder,
            contentColor = LocalAppColors.current.outlinedButtonContent,
            disabledBorderColor = LocalAppColors.current.outlinedButtonDisabledBorder,
            disabledContentColor = LocalAppColors.current.outlinedButtonDisabledContent,
        )

        return foregroundColor1
    }
}
