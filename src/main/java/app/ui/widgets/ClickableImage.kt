package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An image that runs [onClick] when tapped (e.g. the download icon over a QR code). */
@Composable
fun clickableImage(modifier: Modifier, onClick: () -> Unit, painter: Painter) {
    Image(painter = painter, contentDescription = null, modifier = modifier.clickable(onClick = onClick))
}
