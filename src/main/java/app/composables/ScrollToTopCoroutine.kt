/*
 * Suspend helper that jumps the list to its first item without animating.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(state: LazyListState) =
        with(state) { scrollToItem(0) }
