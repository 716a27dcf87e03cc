/*
 * Connects snap-scrolling callbacks to a PellaDexPresenterHolder. When scrolling starts, the
 * holder's refresh layout is disabled. When the list snaps, the snapped index and the stored list,
 * held by reference, go to selectItem.
 */
package app.elrevia;

import com.evdavio.components.horizontalScrollable.SnapScrollListener;

import java.util.ArrayList;

public final class ScrollListener implements SnapScrollListener.SnapCallback {
    public final PellaDexPresenterHolder panel;
    public final ArrayList items;

    public ScrollListener(PellaDexPresenterHolder pellaDexPresenterHolder, ArrayList arrayList) {
        this.panel = pellaDexPresenterHolder;
        this.items = arrayList;
    }

    @Override // com.evdavio.components.horizontalScrollable.SnapScrollListener.SnapCallback
    public final void onSnapped(int i) {
        this.panel.selectItem(this.items, i);
    }

    @Override // com.evdavio.components.horizontalScrollable.SnapScrollListener.SnapCallback
    public final void onScrollStarted() {
        this.panel.refreshLayout.setEnabled(false);
    }
}
