/*
 * Holds the cashier activity's views: the LinearLayout root, the frame container, the toolbar, and
 * its balance and subtitle text views. inflate builds the layout and hands it to bind, which casts
 * the root and finds the four children by id. The one-argument inflate passes a null parent and
 * false, so it never attaches.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the cashier activity: a toolbar showing the balance and a subtitle, over the
 * frame that holds the cashier fragments.
 */
public final class ActivityCashierBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final TextView subtitleView;

    public ActivityCashierBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull Toolbar toolbar,
            @NonNull TextView balanceView,
            @NonNull TextView subtitleView
    ) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
        this.balanceView = balanceView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout that bind cast from the inflated view, typed as a plain
        // View.
        return this.rootLayout;
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root comes back; passing the parent still lets
        // it supply layout params.
        View root = inflater.inflate(R.layout.activity_cashier, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashierBinding bind(@NonNull View view) {
        // Arguments follow the constructor's order: container, toolbar, balance, subtitle.
        return new ActivityCashierBinding((LinearLayout) view,
                view.findViewById(R.id.frame_container),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.balance_view),
                view.findViewById(R.id.subtitle_view));
    }
}
