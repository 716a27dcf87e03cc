/*
 * Defers a ratings header switch change by 250 ms, posting a CollapsibleExpandRunnable with the
 * holder, the row and the new checked state.
 */
package app.rows.ui;

import android.os.Handler;
import android.widget.CompoundButton;

import app.horse.RatingsHeaderRow;

public final class CollapsibleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CollapsibleHeaderViewHolder2 holder;
    public final RatingsHeaderRow row;

    public CollapsibleCheckListener(CollapsibleHeaderViewHolder2 holder, RatingsHeaderRow row) {
        this.holder = holder;
        this.row = row;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The no-argument Handler uses the calling thread's looper, and the runnable itself
        // decides whether the change still applies.
        new Handler().postDelayed(new CollapsibleExpandRunnable(holder, row, isChecked), 250L);
    }
}
