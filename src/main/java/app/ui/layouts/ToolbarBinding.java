package app.ui.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a toolbar layout. It only keeps references to views passed in, and never
 * creates or looks up views itself.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ToolbarBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
