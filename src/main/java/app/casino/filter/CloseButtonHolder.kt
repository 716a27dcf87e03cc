/*
 * Keeps one composable lambda that draws the close icon, tinted with the primary icon colour from
 * the current theme value factory.
 */
package app.casino.filter

import app.theme3.asColor
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme2.LocalValueFactoryHolder

object CloseButtonHolder {
    /**
     * The tint is read from a composition local, so it follows whichever theme is in effect where
     * the lambda is invoked.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_fill),
            contentDescription = "close button"

            ,
            tint = LocalValueFactoryHolder.localValueFactory.current.iconPrimary.asColor(),
        )
    }
}
