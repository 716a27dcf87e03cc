/*
 * Applies a delayed expand or collapse to a ratings header row, unless another toggle was applied
 * in the last 250 ms.
 */
package app.rows.ui;

import app.deeplink.model.TimedFlag;
import app.horse.RatingsHeaderRow;

public final class CollapsibleExpandRunnable implements Runnable {
    public final CollapsibleHeaderViewHolder2 holder;
    public final RatingsHeaderRow row;
    public final boolean expanded;

    public CollapsibleExpandRunnable(CollapsibleHeaderViewHolder2 holder, RatingsHeaderRow row, boolean expanded) {
        this.holder = holder;
        this.row = row;
        this.expanded = expanded;
    }

    @Override
    public final void run() {
        // Applies only if more than 250 ms passed since the last applied toggle; e.g. last 1000
        // and now 1200 is dropped, now 1300 applies.
        int i = holder.lastToggleTime + 250L < System.currentTimeMillis() ? 1 : 0;

        if (i != 0) {
            boolean expanded = this.expanded;
            row.expanded = expanded;
            long item = row.getFragmentId();
            TimedFlag timedFlag = new TimedFlag();
            timedFlag.setTimestamp(item);
            timedFlag.setEnabled(expanded);
            // The posted flag pairs the row's fragment id, as its timestamp, with the new expanded
            // state.
            holder.bus.postSticky(timedFlag);
            holder.toggleSwitch.setEnabled(true);
            // The stamp is taken after applying, so it opens the next 250 ms window.
            holder.lastToggleTime = System.currentTimeMillis();
        }
    }
}
