package com.evdavio.feature.components_legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

public final class FeaturedWidgetFragmentBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootContainer;
    @NonNull
    public final FragmentContainerView bottomContainer;

    public FeaturedWidgetFragmentBinding(@NonNull FragmentContainerView rootContainer, @NonNull FragmentContainerView bottomContainer) {
        this.rootContainer = rootContainer;
        this.bottomContainer = bottomContainer;
    }

    /**
     * The root is rootContainer, not bottomContainer, so whatever inflates this binding gets the
     * outer container as its view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootContainer;
    }

    @NonNull
    public static FeaturedWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.featured_widget_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The layout's root is itself the bottom container, so both fields hold the same view. */
    @NonNull
    public static FeaturedWidgetFragmentBinding bind(@NonNull View view) {
        FragmentContainerView container = (FragmentContainerView) view;
        return new FeaturedWidgetFragmentBinding(container, container);
    }
}
