/*
 * Click listener for one search result row: it keeps the row index captured when it was made and
 * reports that index to the adapter's clickEvents on each click.
 */
package app.search2;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final SearchResultAdapter adapter;
    public final int index;

    public ButtonClickListener(SearchResultAdapter searchResultAdapter, int index) {
        this.adapter = searchResultAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickEvents.onItemClick(index);
    }
}
