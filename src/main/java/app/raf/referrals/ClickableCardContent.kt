/*
 * Draws a full-height backdrop tinted with the theme's overlayDark color at 60% alpha, centres the
 * given content in it, and calls onClick when the backdrop is tapped. dismissableDialog uses it
 * with the dismiss callback, so a tap on the backdrop closes the dialog.
 */
package app.raf.referrals

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder

class ClickableCardContent(
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
)
{

    @Composable
    operator fun invoke() {
        val actualOnClick = {
            onClick()
        }

        // Clickable comes after the background, so the whole tinted full-height area reacts to
        // taps that the content does not consume itself.
        val modifier = Modifier
            .fillMaxHeight()
            .background(
                color = LocalValueFactoryHolder.localValueFactory.current.overlayDark.asColor().copy(alpha = 0.6f)
            )
            .clickable { actualOnClick() }

        val content = content

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
            content = { content.invoke() }
        )
    }
}
