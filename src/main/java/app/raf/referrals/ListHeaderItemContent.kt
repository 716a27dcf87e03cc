/*
 * Adapts the friends-list state to the list header. The class keeps the shimmer, the state and the
 * two sorting callbacks, and its Content extension, run inside a lazy list item, hands them to
 * ListHeader.
 */
package app.raf.referrals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.referral.FriendsListState as ViewState
import com.evdavio.raf.v2.data.model.SortingMethod
import com.valentinilk.shimmer.Shimmer

class ListHeaderItemContent(
    private val shimmer: Shimmer,
    private val state: ViewState,
    private val onToggleSortingOrder: () -> Unit,
    private val onMethodSelected: (SortingMethod) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The header fills the item's width with 8 dp padding; the total and sorting values pass
        // through unchanged, null included.
        ListHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            shimmer = shimmer,
            totalFriends = state.totalFriends,
            sorting = state.sorting,
            onMethodSelected = onMethodSelected,
            onToggleSortingOrder = onToggleSortingOrder,
        )
    }
}
