/*
 * Draws a header image 48 dp tall, taking its painter from the current LocalMarkdownColors
 * composition local, with a constant content description.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image as AppImage
import app.compose.screen.LocalMarkdownColors
import app.compose.screen.headerImage

@Composable
fun BrineRexHeader(modifier: Modifier = Modifier) {
    AppImage(
        painter = LocalMarkdownColors.current.headerImage(),
        contentDescription = "crack the code header",
        modifier = modifier.height(48.dp)
    )
}
