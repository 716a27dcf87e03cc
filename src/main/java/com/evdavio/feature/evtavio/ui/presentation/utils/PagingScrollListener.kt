package com.evdavio.feature.evtavio.ui.presentation.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(
    val requestPageData: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    var isLoading = false
    var pageIndex = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Paging only works with a LinearLayoutManager; any other layout manager makes this a
        // no-op.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val itemCount = manager.itemCount
        if (itemCount > 0) {
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            val lastVisiblePosition = manager.findLastVisibleItemPosition()
            val tolerance = 8
            // With itemCount 50, firstVisiblePosition 30 and lastVisiblePosition 42: 50 - 38 = 12
            // <= 42, so the next page is requested.
            if (!isLoading && itemCount > 1 && itemCount - (firstVisiblePosition + tolerance) <= lastVisiblePosition
            ) {
                // Only one request fires until the flag is cleared when its page arrives.
                isLoading = true
                // Pre-increment means the first request asks for page 1, not 0.
                requestPageData.invoke(++pageIndex)
            }
        }
    }

    /** Pages again from the start: the first page is asked for at once. */
    fun reset() {
        pageIndex = 0
        isLoading = true
        requestPageData.invoke(++pageIndex)
    }

    companion object
}
