package app.raf.referrals

import androidx.compose.foundation.lazy.LazyListState

// Brings the list back to its first item.
suspend fun ScrollToTopEffect(state: LazyListState) {
    // Being a suspend function, this must be called from a coroutine.
    state.scrollToItem(0, 0)
}
