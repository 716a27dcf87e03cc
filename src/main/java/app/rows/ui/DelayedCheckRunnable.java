/*
 * Applies a delayed switch change to a ToggleRow: it sets its expanded flag, shows or hides the
 * subtitle, and posts a FlagState on the holder's bus.
 */
package app.rows.ui;

import android.view.View;

import app.deeplink.model.FlagState;
import app.horse.ToggleRow;

public final class DelayedCheckRunnable implements Runnable {
    public final SwitchRowViewHolder holder;
    public final ToggleRow item;
    public final boolean checked;

    public DelayedCheckRunnable(SwitchRowViewHolder holder, ToggleRow item, boolean checked) {
        this.holder = holder;
        this.item = item;
        this.checked = checked;
    }

    @Override
    public final void run() {
        // Applies only if more than 200 ms passed since the last applied toggle; e.g. last 5000
        // and now 5150 is dropped.
        int i = holder.lastToggleTime + 200L < System.currentTimeMillis() ? 1 : 0;

        if (i != 0) {
            boolean flag = checked;
            item.setExpanded(flag);
            holder.subtitleView.setVisibility((flag ? View.VISIBLE : View.GONE));
            FlagState flagState = new FlagState();
            flagState.setFlag(flag);
            holder.bus.postSticky(flagState);
            // The stamp is taken after applying, so it starts the next 200 ms window.
            holder.lastToggleTime = System.currentTimeMillis();
        }
    }
}
