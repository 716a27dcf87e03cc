/*
 * Holds reusable composable lambdas for a search screen: a list spacer plus close, search and
 * clear icons for buttons. The search and clear icons read their tints from the current value of
 * LocalValueFactoryHolder.localValueFactory, so a composition must provide it.
 */
package brimetix

import app.theme3.asColor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme2.LocalValueFactoryHolder

/**
 * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
 */
val searchBarSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .height(16.dp)
    )
}

val closeIconButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "close"
    )
}

/**
 * The trailing 8dp spacer is emitted alongside the icon, so the caller's layout decides where that
 * gap falls.
 */
val searchIconButton: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = "search",
        tint = LocalValueFactoryHolder.localValueFactory.current.searchIcon.asColor(),
    )
    Spacer(
        modifier = Modifier
            .width(8.dp)
    )
}

val clearIconButton: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.delete_outline),
        contentDescription = "clear",
        tint = LocalValueFactoryHolder.localValueFactory.current.iconSecondary.asColor(),
    )
}
