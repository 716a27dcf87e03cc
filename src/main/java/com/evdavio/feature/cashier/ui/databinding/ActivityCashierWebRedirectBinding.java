/*
 * Wraps a FrameLayout root and the FragmentContainerView that hosts the cashier content. inflate
 * creates the layout and passes it to bind, which casts the root and looks up the container by id.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/activity_cashier_web_redirect.xml.
 */
public final class ActivityCashierWebRedirectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FragmentContainerView cashierContent;

    public ActivityCashierWebRedirectBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView cashierContent) {
        this.rootView = rootView;
        this.cashierContent = cashierContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout type directly rather than View, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityCashierWebRedirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierWebRedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching follows separately.
        View root = inflater.inflate(R.layout.activity_cashier_web_redirect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashierWebRedirectBinding bind(@NonNull View view) {
        // A view that is not a FrameLayout throws ClassCastException; if the cashier_content id is
        // not found, cashierContent is left null despite its annotation.
        return new ActivityCashierWebRedirectBinding((FrameLayout) view,
                view.findViewById(R.id.cashier_content));
    }
}
