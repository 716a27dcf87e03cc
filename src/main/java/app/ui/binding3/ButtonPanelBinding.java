/*
 * Holds direct references to a panel's root ConstraintLayout, two buttons, a divider and two text
 * views, all handed in through the constructor. getRoot returns the root layout so callers can
 * attach or show the whole panel through one view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull View divider, @NonNull TextView titleView,
            @NonNull TextView messageView
    ) {
        // Stores each view as given; the constructor does no lookups or checks, so the views are
        // whatever the caller built the binding with.
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
