/*
 * Gives typed access to the game launch layout's views so callers skip their own findViewById
 * lookups. Both inflate overloads end in bind, which casts the root to FrameLayout and finds the
 * content layout and progress bar by id. The included placeholder view is wrapped in its own
 * LayoutCasinoGamePlaceholderBinding, so the bar's views are reached through placeholderLayout.
 */
package com.evdavio.feature.casino.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evdavio.feature.casino.R;

/**
 * View references of layout/activity_casino_game_launch.xml: the game's web content, its loading
 * indicator and the bar laid over it.
 */
public final class ActivityCasinoGameLaunchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar gameProgressBar;
    /**
     * A nested binding rather than a view, built by LayoutCasinoGamePlaceholderBinding.bind on the
     * view found under placeholder_layout.
     */
    @NonNull
    public final LayoutCasinoGamePlaceholderBinding placeholderLayout;

    public ActivityCasinoGameLaunchBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout,
                                           @NonNull ProgressBar gameProgressBar,
                                           @NonNull LayoutCasinoGamePlaceholderBinding placeholderLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.gameProgressBar = gameProgressBar;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCasinoGameLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so layout attributes on the XML root take effect
        // only once some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCasinoGameLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, and the root is added with addView afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_casino_game_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCasinoGameLaunchBinding bind(@NonNull View view) {
        // The root must be a FrameLayout for the cast to hold, and the layout must contain each
        // looked-up id for the @NonNull fields to be filled.
        return new ActivityCasinoGameLaunchBinding((FrameLayout) view,
                view.findViewById(R.id.content_layout),
                view.findViewById(R.id.game_progress_bar),
                LayoutCasinoGamePlaceholderBinding.bind(view.findViewById(R.id.placeholder_layout)));
    }
}
