/*
 * Defers a switch row's checked change by 200 ms, handing the holder, the bound ToggleRow and the
 * new state to a DelayedCheckRunnable.
 */
package app.rows.ui;

import android.os.Handler;
import android.widget.CompoundButton;

import app.horse.ToggleRow;

public final class DelayedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchRowViewHolder holder;
    public final ToggleRow item;

    public DelayedCheckListener(SwitchRowViewHolder holder, ToggleRow item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        new Handler().postDelayed(new DelayedCheckRunnable(holder, item, isChecked), 200L);
    }
}
