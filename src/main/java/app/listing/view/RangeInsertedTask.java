/*
 * When run later, tells the fragment's adapter that itemCount rows were inserted starting at
 * positionStart.
 */
package app.listing.view;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeInsertedTask implements Runnable {
    public final BaseListFragment fragment;

    public final int positionStart;

    public final int itemCount;

    public RangeInsertedTask(BaseListFragment listFragment, int positionStart, int i2) {
        this.fragment = listFragment;
        this.positionStart = positionStart;
        this.itemCount = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.Adapter adapter = this.fragment.adapter;
        // If the adapter is not set yet when the task runs, the insertion is not reported.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(this.positionStart, this.itemCount);
        }
    }
}
