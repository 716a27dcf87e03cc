/*
 * Provides screen scaffolding. TopAppBar places a BackTopAppBar above content shown in a
 * SectionCard, and TopAppBarContent is the thinner wrapper around the Material 3 Scaffold that
 * TopAppBar builds on. TopAppBar passes every slot, color and inset on to TopAppBarContent, except
 * the title, actions and back callback, which go to BackTopAppBar. Colors default to the theme
 * value factory, and insets default to the system bars, so content keeps clear of the status and
 * navigation bars unless the caller passes other insets.
 */
package app.ui.lambdas

import app.theme3.asColor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.theme2.LocalValueFactoryHolder

/** Screen scaffold with a [BackTopAppBar] on top and the content placed in a [SectionCard]. */
@Composable
fun TopAppBar(
    title: String,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
    contentColor: Color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit
) {
    // BackTopAppBar receives only the title, actions and back callback, so it keeps its own theme
    // colors and zero elevation rather than using containerColor and contentColor. The scaffold's
    // padding values are applied to the SectionCard, so the card fills the space left between the
    // top bar and the bottom bar.
    TopAppBarContent(
        modifier = modifier,
        topBar = {
            BackTopAppBar(
                title = title,
                actions = actions,
                onBackPressed = onBackPressed
            )
        },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets
    ) { paddingValues ->
        SectionCard(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            content = content
        )
    }
}

/**
 * The opt-in is required because testTagsAsResourceId is experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TopAppBarContent(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = LocalValueFactoryHolder.localValueFactory.current.backgroundDefault.asColor(),
    contentColor: Color = LocalValueFactoryHolder.localValueFactory.current.contentPrimary.asColor(),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    content: @Composable (PaddingValues) -> Unit
) {
    // The caller's modifier is chained after the semantics flag, so every screen built on this
    // scaffold exposes the test tags in its subtree as resource ids. Tests running outside Compose
    // can then find the back button and title tags by resource id.
    Scaffold(
        // Expose test tags as resource ids for UI tests
        modifier = Modifier.semantics { testTagsAsResourceId = true }.then(modifier),
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}
