package app.ui.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two text views and no container. The title view itself is returned as the root.
 */
public final class HeaderTextBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public HeaderTextBinding(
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
