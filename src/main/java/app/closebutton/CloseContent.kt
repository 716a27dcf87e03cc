/*
 * Draws the close drawable tinted with the theme's primary icon colour, read from the
 * composition-local value factory.
 */
package app.closebutton

import app.theme3.asColor
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme2.LocalValueFactoryHolder

@Composable
fun CloseContent(label: String) {
    Icon(
        painterResource(R.drawable.ic_close),
        contentDescription = label,
        tint = LocalValueFactoryHolder.localValueFactory.current.iconPrimary.asColor(),
    )
}
