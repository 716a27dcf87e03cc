/*
 * Passes its fixed item position, boxed as an Integer, to an ActionDispatcher on every click, so
 * one dispatcher serves many item views.
 */
package app.rows.ui;

import android.view.View;

import app.ui.effects.ActionDispatcher;

public final class ItemClickListener implements View.OnClickListener {
    public final ActionDispatcher callback;
    public final int position;

    public ItemClickListener(ActionDispatcher callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke(Integer.valueOf(position));
    }
}
