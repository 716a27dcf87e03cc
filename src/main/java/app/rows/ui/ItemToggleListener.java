/*
 * Checking a LinkRow whose link isn't enabled posts a sticky DeepLink with the row's id and uri.
 * An enabled row has its button set back to checked.
 */
package app.rows.ui;

import android.widget.CompoundButton;

import app.deeplink.model.DeepLink;
import app.horse.LinkRow;

public final class ItemToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleButtonViewHolder holder;

    public ItemToggleListener(ToggleButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean enabled = ((LinkRow) holder.getItem()).getEnabled();
        int i = !enabled && isChecked ? 1 : 0;
        if (i != 0) {
            DeepLink deepLink = new DeepLink(
                ((LinkRow) holder.getItem()).getId(),
                ((LinkRow) holder.getItem()).getUri());
            holder.getBus().postSticky(deepLink);
        }

        // The re-check fires this listener again, but that call does nothing new because the row
        // is enabled and already checked.
        if (((LinkRow) holder.getItem()).getEnabled()) {
            enabled = (((LinkRow) holder.getItem()).getEnabled());
            holder.getToggleButton().setChecked(enabled);
        }
    }
}
