/*
 * Renders a horizontally scrolling row of tab buttons, each bordered when its tab is selected, and
 * defines a fixed list of three tabs. Each button composes a bordered container under the default
 * top app bar style.
 */
package app.velderio.compose

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.velderio.tabs.VelderioTopBarTab
import app.home.topappbar.HomeTopAppBarStyle
import y0.f4_2

val tabs =
    listOf(
        VelderioTopBarTab("Competitions", "", true, 0, false),
        VelderioTopBarTab("Outrights", "", true, 1, true),
        VelderioTopBarTab("Featured", "", true, 2, false),
    )

@Composable
fun VelderioTopBar(
    velderioTopBarTabs: List<VelderioTopBarTab>,
    onTabClick: (VelderioTopBarTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is remembered across recompositions, so the row keeps its scroll position.
    val scrollState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = scrollState,
    ) {
        // A click hands the whole tab back to the caller, which decides selection; each button
        // only reflects isSelected.
        items(velderioTopBarTabs) { tab ->
            TabRowButton(
                bordered = tab.isSelected,
                onClick = { onTabClick(tab) },
            ) {
                Text(text = tab.title)
            }
        }
    }
}

@Composable
fun TabRowButton(
    bordered: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The default HomeTopAppBarStyle is supplied as a composition local value to the container and
    // its content. BorderedContainer returns a composable function, which the trailing () invokes.
    CompositionLocalProvider(f4_2.b_5.b(HomeTopAppBarStyle.defaultStyle())) {
        // The bordered flag reaches the container as showDivider.
        BorderedContainer(
            onClick,
            content = content,
            modifier = modifier,
            showDivider = bordered,
        )()
    }
}
