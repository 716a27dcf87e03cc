package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The image at [url], loaded in the background and cropped to fill [modifier]'s bounds. */
@Composable
fun AsyncImage(url: String?, modifier: Modifier = Modifier) {
    coil.compose.AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
