package app.dispatch2

import app.theme3.asColor
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.Q_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import icons.CloseIcons
import resources.DimenResources
import widgets.Icon

/**
 * Close icon with an empty content description, sized by the small touch-target dimension and
 * tinted with the theme content color.
 */
val iconLambda: @Composable () -> Unit = {
    Icon(
        CloseIcons.close(),
        "",
        M_2.f(Q_2.d(Modifier, 1f), DimenResources.dimension(R.dimen.touch_target_small)),
        LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor()
    )
}

/**
 * Private content with fixed sample strings and two empty callbacks.
 */
private val titleLambda: @Composable () -> Unit = {
    winnerContent(
        "Bender Bending Rodríguez",
        "19/1",
        {},
        {}
    )
}
