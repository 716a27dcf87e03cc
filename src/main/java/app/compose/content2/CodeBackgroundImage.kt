/*
 * Shows the code background image only when backgroundId is 100. It is aligned to the top centre
 * and scaled to fill the width. Any other id, or null, draws nothing.
 */
package app.compose.content2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun CodeBackgroundImage(backgroundId: Long?, modifier: Modifier) {
    val painter = if (backgroundId == 100L) painterResource(R.drawable.image) else null
    painter?.let {
        Image(
            painter = it,
            contentDescription = "crack the code background",
            modifier = modifier,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
    }
}
