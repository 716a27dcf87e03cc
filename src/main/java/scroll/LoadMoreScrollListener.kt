/*
 * Keeps a GamesAdapter's list as a bounded, endless window during scrolling. Near the end, on a
 * positive dx, it appends a page, and on any other scroll it drops the pages before the one that
 * holds the last visible item. Both branches change adapter.items directly and then notify the
 * matching range.
 */
package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.rows3.GamesAdapter

class LoadMoreScrollListener(
    private val adapter: GamesAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.layoutManager?.let { manager ->
            when (manager) {
                is LinearLayoutManager -> {
                    val isScrollDown = dx > 0
                    val count = recyclerView.childCount
                    val totalItemCount = manager.itemCount
                    val lastVisibleItem = manager.findLastVisibleItemPosition()

                    if (totalItemCount > 1) {
                        // Near the end means within count + 4 items: with 20 items and 5 children,
                        // a last visible position of 11 or more qualifies.
                        val rvBottom = totalItemCount - (count + 4) <= lastVisibleItem
                        if (isScrollDown && rvBottom && adapter.items.isNotEmpty()) {
                            // The new page is a copy of the first pageSize items, appended at the
                            // end.
                            val newPage = adapter.items.take(adapter.pageSize).toList()
                            val positionStart = adapter.items.size

                            adapter.items.addAll(newPage)
                            adapter.notifyItemRangeInserted(positionStart, newPage.size)
                        }
                    }

                    if (!isScrollDown) {
                        // index of the first item on the page of the last visible item
                        val startedItemPosition = lastVisibleItem - lastVisibleItem % adapter.pageSize
                        // more than one page is loaded
                        val isPossibleToClear = adapter.items.size > adapter.pageSize
                        // Example: with pageSize 5 and last visible 13, the start is 10, so items
                        // 0 to 9 are removed; a start of 0 removes nothing.
                        if (isPossibleToClear && startedItemPosition != 0) {
                            // remove all items before current visible page
                            adapter.items.subList(0, startedItemPosition).clear()
                            adapter.notifyItemRangeRemoved(0, startedItemPosition)
                        }
                    }
                }
            }
        }
    }
}
