package app.ui.home;

import C0.k_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import E4.a_2;

public final class PairLayoutBinding implements a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout innerLayout;

    public PairLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout innerLayout) {
        this.root = root;
        this.innerLayout = innerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout, or ClassCastException. title_text is checked before
     * action_icon, and only the first missing view is named in the exception.
     */
    @NonNull
    public static PairLayoutBinding bind(@NonNull View rootView) {

        TextView titleText = (TextView) k_2.p(R.id.title_text, rootView);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.title_text)));
        }
        AppCompatImageView actionIcon = (AppCompatImageView) k_2.p(R.id.action_icon, rootView);
        if (actionIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.action_icon)));
        }
        // root and innerLayout are the same view instance.
        return new PairLayoutBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
