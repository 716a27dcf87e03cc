/*
 * Binds a ConstraintLayout panel after checking that title_text and action_icon exist below it,
 * throwing NullPointerException naming the first one missing. Only the root, stored as both root
 * and innerLayout, and layout_error_view end up in fields.
 */
package app.ui.home;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout innerLayout;

    /** Shown in place of the results when the search fails. */
    @NonNull
    public final TextView layoutErrorView;

    public PairLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout innerLayout, @NonNull TextView layoutErrorView) {
        this.root = root;
        this.innerLayout = innerLayout;
        this.layoutErrorView = layoutErrorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PairLayoutBinding bind(@NonNull View rootView) {

        // title_text is checked before action_icon, so when both are absent the message names
        // title_text.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.title_text)));
        }
        AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.action_icon);
        if (actionIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.action_icon)));
        }
        // layout_error_view is fetched unchecked, so it can be null. A root that is not a
        // ConstraintLayout throws ClassCastException here, after both checks have passed.
        return new PairLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                rootView.findViewById(R.id.layout_error_view));
    }
}
