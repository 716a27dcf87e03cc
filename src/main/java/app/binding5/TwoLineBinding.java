package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a title, a subtitle and a divider view. All references are final.
 */
public final class TwoLineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final View divider;

    public TwoLineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull View divider) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout, not either text view.
        return this.rootView;
    }
}
