package app.textfield

import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.LocalContentColor

/**
 * Returns [value] when it is specified; otherwise the ambient color, or the theme's default
 * content color when no ambient color is set either.
 */
@Composable
internal fun colorOrDefault(value: Color) = if (value == Color.Unspecified) {
    if (LocalContentColor.current != Color.Unspecified) {
        LocalContentColor.current
    } else {
        // Reached only when both the argument and the ambient color are Color.Unspecified.
        LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor()
    }
} else {
    value
}
