/*
 * Holds a reusable row-scoped slot that draws an exclamation mark in the badge content color of
 * the theme value factory read from the current composition.
 */
package app.myaccount

import app.theme3.asColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalValueFactoryHolder

object BadgeComponents {

    val badge: @Composable RowScope.() -> Unit = {
        Text(
            text = "!",
            color = LocalValueFactoryHolder.localValueFactory.current.badgeContent.asColor(),
        )
    }
}
