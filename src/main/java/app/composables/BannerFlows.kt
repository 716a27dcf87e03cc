package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The history list's last item. It draws nothing: being composed means the list was scrolled to
 * its end, so onFooterClick is called once to load the next page.
 */
internal fun BannerFlows(onFooterClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    LaunchedEffect(Unit) { onFooterClick() }
}
