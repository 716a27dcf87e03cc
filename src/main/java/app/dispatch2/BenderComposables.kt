package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalValueFactoryHolder
import icons.CloseIcons
import resources.DimenResources
import widgets.Icon
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Close icon with an empty content description, sized by the small touch-target dimension and
 * tinted with the theme content color.
 */
val iconLambda: @Composable () -> Unit = {
    Icon(
        CloseIcons.close(),
        "",
        Modifier.fillMaxSize(1f).padding(DimenResources.dimension(R.dimen.touch_target_small)),
        LocalValueFactoryHolder.current.contentColor()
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
