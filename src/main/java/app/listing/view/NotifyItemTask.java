/*
 * Runs one of two deferred per-position actions on a fragment. Kind 0 tells a BaseListFragment's
 * adapter that the row at position changed; any other kind passes the fragment and position to
 * EvtaVioBaseFragment.removeRenderableItem.
 */
package app.listing.view;

import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.feature.account.ui.presentation.views.fragments.EvtaVioBaseFragment;

import app.vallavex.LeakWatchedFragment;

public final class NotifyItemTask implements Runnable {
    public final int kind;

    public final LeakWatchedFragment fragment;

    public final int position;

    /**
     * Argument order is fragment, position, kind. Kind 0 needs a BaseListFragment and any other
     * kind a EvtaVioBaseFragment.
     */
    public NotifyItemTask(LeakWatchedFragment x, int p, int i) {
        this.kind = i;
        this.fragment = x;
        this.position = p;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RecyclerView.Adapter adapter = ((BaseListFragment) this.fragment).adapter;
                // A fragment whose adapter is still null is skipped silently rather than failing.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.position);
                    return;
                }
                return;
            default:
                // The cast throws ClassCastException if the fragment is not an
                // EvtaVioBaseFragment.
                EvtaVioBaseFragment.removeRenderableItem((EvtaVioBaseFragment) this.fragment, this.position);
                return;
        }
    }
}
