/*
 * Wraps a LazyListState so a lazy list item can draw BackToTop across the full width.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BackToTopItem(val state: LazyListState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each render passes the stored state, so BackToTop works on the same list this item sits
        // in.
        BackToTop(
            modifier = Modifier
                .fillMaxWidth(),
            state = state
        )
    }
}
