package app.ui.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as HeaderTextBinding: two text views, and getRoot() returns the title view rather
 * than a container.
 */
public final class FooterTextBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public FooterTextBinding(
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.titleView;
    }
}
