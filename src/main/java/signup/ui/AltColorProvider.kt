/*
 * A composable lambda that reads the current local value factory and returns its `menuSelected`
 * color, turned into a Compose `Color` with `asColor`.
 */
package signup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalValueFactoryHolder
import app.theme3.asColor

internal val AltColorProvider: @Composable () -> Color = {
     val colorScheme = LocalValueFactoryHolder.localValueFactory.current
    colorScheme.menuSelected.asColor()
}
