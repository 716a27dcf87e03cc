package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** ツールバー + 検索バー */
public final class ToolbarBinding implements ViewBinding {

    /**
     * The LinearLayout root is what getRoot returns. The toolbar row itself is the container
     * field.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull public final ConstraintLayout container;
    /**
     * searchBar is a nested SearchBarBinding with its own root and views.
     */
    @NonNull public final SearchBarBinding searchBar;
    @NonNull public final ImageView navIcon;
    @NonNull public final View divider;
    @NonNull public final ImageView actionIcon;
    @NonNull public final ImageView menuIcon;
    @NonNull public final TextView titleView;

    /**
     * The three ImageViews share a type, so navIcon, actionIcon and menuIcon must be passed in
     * this order.
     */
    public ToolbarBinding(@NonNull LinearLayout rootView,
                          @NonNull ConstraintLayout container,
                          @NonNull SearchBarBinding searchBar,
                          @NonNull ImageView navIcon,
                          @NonNull View divider,
                          @NonNull ImageView actionIcon,
                          @NonNull ImageView menuIcon,
                          @NonNull TextView titleView) {
        this.rootView = rootView;
        this.container = container;
        this.searchBar = searchBar;
        this.navIcon = navIcon;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.menuIcon = menuIcon;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
