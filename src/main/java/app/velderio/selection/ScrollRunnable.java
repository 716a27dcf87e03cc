/*
 * A Runnable that jumps a scroller holder's list to a stored position, then replaces every scroll
 * listener on that list with the one snap listener.
 */
package app.velderio.selection;

import com.evdavio.components.horizontalScrollable.SnapScrollListener;
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexScrollerViewHolder;

import app.binding6.FrameRecyclerBinding;

public final class ScrollRunnable implements Runnable {
    public final PellaDexScrollerViewHolder viewHolder;
    public final int position;
    public final SnapScrollListener scroller;

    public ScrollRunnable(PellaDexScrollerViewHolder pellaDexScrollerViewHolder, int i, SnapScrollListener snapScrollListener) {
        this.viewHolder = pellaDexScrollerViewHolder;
        this.position = i;
        this.scroller = snapScrollListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewHolder.getBinding().listView.scrollToPosition(this.position);
        FrameRecyclerBinding frameRecyclerBinding = this.viewHolder.getBinding();
        // Clearing before adding keeps repeated runs from stacking listeners, so afterwards the
        // snap listener is the only one attached.
        frameRecyclerBinding.listView.clearOnScrollListeners();
        frameRecyclerBinding.listView.addOnScrollListener(this.scroller);
    }
}
