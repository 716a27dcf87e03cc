/*
 * Does the same job as RangeInsertedTask for removals: when run, it reports to the fragment's
 * adapter that itemCount rows were removed from positionStart onward.
 */
package app.listing.view;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeRemovedTask implements Runnable {
    public final BaseListFragment fragment;

    public final int positionStart;

    public final int itemCount;

    public RangeRemovedTask(BaseListFragment baseListFragment, int i, int i2) {
        this.fragment = baseListFragment;
        this.positionStart = i;
        this.itemCount = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.Adapter adapter = this.fragment.adapter;
        // Nothing is reported when the fragment has no adapter at that time.
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(this.positionStart, this.itemCount);
        }
    }
}
