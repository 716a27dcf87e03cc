/*
 * Shows the fixed label "State" in the theme's bodyText color, read from LocalValueFactoryHolder.
 */
package app.countrysearch.ui

import app.theme3.asColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder

@Composable
fun StatusText() {
    Text(
        text = "State",
        color = LocalValueFactoryHolder.localValueFactory.current.bodyText.asColor()
    )
}
