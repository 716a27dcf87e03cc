package ui.inbox.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next inbox page once half of the loaded rows have been scrolled past (the paging of
 * talrolia.InboxScrollListener, with the page request handed in by the caller).
 */
class InboxPaginationScrollListener(
    private val loadPage: (Int) -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var previousTotalItemCount = 0
    private var currentPage = 0
    private var loading = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // The list shrank, so paging starts over; an empty list sends no page requests.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisiblePosition >= previousTotalItemCount * 0.5) {
            loadPage(++currentPage)
            loading = true
            previousTotalItemCount = totalItemCount
        }
    }
}
