/*
 * Endless-scroll paging for the customer inbox list. On every scroll it compares the item count
 * with the count seen at the last page request and asks the presenter behind pageListener for the
 * next page. The loading flag blocks further requests until the count grows, and layoutManager and
 * pageListener must be set before scrolling starts.
 */
package talrolia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.feature.inbox.ui.presenters.CustomerInboxListPresenter;

import inboxlisteners.InboxPageListener;

public final class InboxScrollListener extends RecyclerView.OnScrollListener {
    public int previousTotalItemCount;
    public int currentPage;
    public boolean loading;
    public LinearLayoutManager layoutManager;
    public InboxPageListener pageListener;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        int lastVisiblePosition = layoutManager.Z0();
        int totalItemCount = layoutManager.Q();
        // The list shrank, so paging starts over.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The count grew since the last request, so that page has arrived and requests may resume.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Request the next page once half of the loaded items have been scrolled past.
        if (!loading && lastVisiblePosition >= previousTotalItemCount * 0.5) {
            int nextPage = ++currentPage;
            ((CustomerInboxListPresenter) pageListener.presenter).loadPage(nextPage, false);
            loading = true;
            previousTotalItemCount = totalItemCount;
        }
    }
}
