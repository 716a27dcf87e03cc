package app.lazylist

import androidx.compose.foundation.lazy.LazyListState

// True while the item with the given index covers the middle of the viewport.
class ItemVisibleCheck(val listState: LazyListState, val index: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        // Items outside the laid-out window are absent here and count as not visible.
        val itemInfo = listState.layoutInfo.visibleItemsInfo.find { it.index == index }

        if (itemInfo == null) return false

        val layoutInfo = listState.layoutInfo
        // Example: viewport end 1080 gives centre 540. An item at offset 400 with size 300 spans
        // 400..700 and matches.
        val screenCenter = layoutInfo.viewportEndOffset / 2
        val itemStart = itemInfo.offset
        val itemEnd = itemInfo.offset + itemInfo.size

        val isCenter = screenCenter in itemStart..itemEnd

        return isCenter
    }
}
