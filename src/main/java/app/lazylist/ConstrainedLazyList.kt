/*
 * Builds a horizontal lazy row whose items are each wrapped by LazyItemContent, which gets the
 * surrounding BoxWithConstraints scope so it can size the item against the viewport width. The
 * row's content lambda is remembered and rebuilt only when the items, scope, list state or item
 * content change.
 */
package app.lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ConstrainedLazyList(
    val modifier: Modifier,
    val listState: LazyListState,
    val flingBehavior: FlingBehavior,
    val items: List<Any?>,
    val itemContent: @Composable (Any?, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val content = remember<LazyListScope.() -> Unit>(items, scope, listState, itemContent) {
            {
                // The same list serves both as the items to show and as the keys of each item's
                // measure policy.
                items(items.size) { index ->
                    LazyItemContent(items, scope, items, itemContent, listState)(this, index)
                }
            }
        }
        LazyRow(
            modifier = modifier,
            state = listState,
            flingBehavior = flingBehavior,
            content = content
        )
    }
}
