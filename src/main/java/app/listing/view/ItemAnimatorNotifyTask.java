/*
 * Tells the fragment's adapter that one row changed, but only when the list is not animating.
 */
package app.listing.view;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorNotifyTask implements Runnable {
    public final BaseListFragment fragment;

    public final int position;

    public ItemAnimatorNotifyTask(BaseListFragment baseListFragment, int i) {
        this.fragment = baseListFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecyclerView.ItemAnimator itemAnimator = this.fragment.getRecyclerView().getItemAnimator();
        // With no item animator the update is dropped as well, and a null adapter also means
        // nothing happens.
        if (itemAnimator != null && !itemAnimator.isRunning()) {
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
            }
        }
    }
}
