package app.compose.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The header art of the two code competitions, as the product style resolver hands them to
 * MarkdownProvider: the raffle one and the standard crack-the-code one (same art in both themes).
 */
object RaffleHeaderColors : MarkdownColors {
    @Composable
    override fun lightColors(): Painter = painterResource(R.drawable.raffle)

    @Composable
    override fun darkColors(): Painter = painterResource(R.drawable.raffle)
}

object CtcHeaderColors : MarkdownColors {
    @Composable
    override fun lightColors(): Painter = painterResource(R.drawable.crack_code)

    @Composable
    override fun darkColors(): Painter = painterResource(R.drawable.crack_code)
}

/** Raffle products read their colours here, every other product reads LocalDimensions. */
val LocalPalette = staticCompositionLocalOf<MarkdownColors> { RaffleHeaderColors }
val LocalDimensions = staticCompositionLocalOf<MarkdownColors> { CtcHeaderColors }

/** The colours that MarkdownProvider puts in place, under the name the header reads. */
val LocalMarkdownColors = ColorsLocal

/** The header image of the current colours, in the variant of the system theme. */
@Composable
fun MarkdownColors.headerImage(): Painter = if (isSystemInDarkTheme()) darkColors() else lightColors()

/** The product art that MarkdownProvider puts in place, under the name the bet slip's logo overlay reads. */
val LocalBrandAssets = ColorsLocal

/** The product's logo: its header art in the variant of the system theme. */
@Composable
fun MarkdownColors.logo(): Painter = headerImage()
