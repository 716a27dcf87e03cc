/*
 * Renders one lazy row item. The caller's content sits in a 10 dp padded box, measured by an
 * IndexedMeasurePolicy that adds centring space at the list ends. The content is also told whether
 * the item covers the viewport's middle. That flag is a derived state over the list's layout info,
 * so the content recomposes only when the flag flips, not on every scroll frame.
 */
package app.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

class LazyItemContent(
    val items: List<Any?>,
    val scope: BoxWithConstraintsScope,
    val itemKeys: List<Any?>,
    val itemContent: @Composable (Any?, Boolean) -> Unit,
    val listState: androidx.compose.foundation.lazy.LazyListState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Remembered per scope, index and key list, so the policy object is reused across
        // recompositions.
        val measurePolicy = remember(this.scope, index, itemKeys) {
            IndexedMeasurePolicy(this.scope, index, itemKeys)
        }
        Layout(
            content = {
                Box(
                    modifier = Modifier.padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val isVisible by remember {
                        derivedStateOf(ItemVisibleCheck(listState, index))
                    }
                    itemContent(item, isVisible)
                }
            },
            modifier = Modifier,
            measurePolicy = measurePolicy,
        )
    }
}
