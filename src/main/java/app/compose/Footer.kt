/*
 * Shows the footer as a classic Android view inside Compose, painted with the theme's default
 * background.
 */
package app.compose

import app.theme3.asColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme2.LocalValueFactoryHolder

object Footer {

    @Composable
    fun render() {
        // Inspection mode is on in previews and tooling, where the classic view is not created and
        // nothing is drawn.
        if (!LocalInspectionMode.current) {
            Footer()
        }
    }

    @Composable
    private fun Footer() {
        // The background comes before the padding in the chain, so the 8 dp top and 80 dp bottom
        // padding are filled with the background color too.
        AndroidView(
            factory = FooterViewFactory,
            modifier = Modifier
                .testTag("footer")
                .background(
                    color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
                    shape = RectangleShape
                )
                .padding(top = 8.dp, bottom = 80.dp)
        )
    }

}
