/*
 * Builds a Material top app bar with a back arrow button that calls onBackPressed, and a
 * single-line title drawn by TitleText. The default colors come from the theme's value factory and
 * are read at composition time. Elevation defaults to zero, so the bar sits flat.
 */
package app.ui.lambdas

import app.theme3.asColor
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar as MaterialTopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalValueFactoryHolder

@Composable
@JvmName("BackTopAppBar")
fun BackTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
    contentColor: Color = LocalValueFactoryHolder.localValueFactory.current.headerContent.asColor(),
    elevation: Dp = 0.dp,
    actions: @Composable RowScope.() -> Unit = {},
    onBackPressed: () -> Unit
) {
    // The test tag on the back button, together with the one TitleText puts on the title, lets UI
    // tests find both parts of this bar.
    MaterialTopAppBar(
        title = { TitleText(title) },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.testTag("bvTopAppBarTestTags_backButton")
            ) {
                // The arrow is tinted from the current content color, which the bar sets from
                // contentColor.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}
