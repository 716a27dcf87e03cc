/*
 * Binds a ToggleRow to a title, a subtitle and a switch that shows its expanded state, with the
 * subtitle visible only while expanded. Switch flips go through DelayedCheckListener and
 * DelayedCheckRunnable, which use the bus and lastToggleTime held here.
 */
package app.rows.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evdavio.core.bus.Bus;

import app.horse.ToggleRow;
import app.recycler.Renderable;
import viewholder.BaseViewHolder;

public final class SwitchRowViewHolder extends BaseViewHolder<Renderable> {
    public final Bus bus;
    /**
     * Time of the last applied toggle, which DelayedCheckRunnable compares against a 200 ms
     * window.
     */
    public long lastToggleTime;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CompoundButton toggleSwitch;

    public SwitchRowViewHolder(View itemView, Bus bus) {
        super(itemView);

        this.bus = bus;
        this.titleView = itemView.findViewById(R.id.toggle_title);
        this.subtitleView = itemView.findViewById(R.id.toggle_subtitle);
        this.toggleSwitch = itemView.findViewById(R.id.toggle_switch);
    }

    @Override
    public final void onBindView(Renderable renderable) {
        ToggleRow item = (ToggleRow) renderable;

        titleView.setText(null);
        // The listener is detached first so setChecked during binding doesn't schedule a toggle.
        toggleSwitch.setOnCheckedChangeListener(null);
        toggleSwitch.setChecked(item.getExpanded());
        subtitleView.setVisibility((item.getExpanded() ? View.VISIBLE : View.GONE));
        subtitleView.setText(null);
        toggleSwitch.setOnCheckedChangeListener(new DelayedCheckListener(this, item));
    }
}
