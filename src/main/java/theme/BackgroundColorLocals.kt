package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colour of the surface a composable is drawn on (white where nothing provides one). */
object BackgroundColorLocals {
    val localBackgroundColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.White }
}
