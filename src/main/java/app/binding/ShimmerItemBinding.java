/*
 * Holds typed references to the views of the shimmer_item layout, found by id under one inflated
 * root. Both inflate methods inflate the layout without attaching it, add it to the parent only
 * when asked, then pass the root to bind. bind casts the root to ConstraintLayout, looks up the
 * close button, shimmer and label views, and hands the nested included layout to
 * ObbeVikContentBinding.bind. getRoot returns that same root, so callers attach or display the
 * whole layout through it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView llCloseButton;
    public final ObbeVikContentBinding includedBinding;
    public final TextView labelView;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    public ShimmerItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ObbeVikContentBinding obbeVikContentBinding, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.llCloseButton = appCompatImageView;
        this.includedBinding = obbeVikContentBinding;
        this.shimmerView = shimmerFrameLayout;
        this.labelView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is never attached, and layout params from the parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand below; when attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.shimmer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerItemBinding bind(@NonNull View view) {
        // view must be the layout root and a ConstraintLayout, or the cast throws
        // ClassCastException; an id that is missing under it leaves the matching field null.
        return new ShimmerItemBinding((ConstraintLayout) view,
                view.findViewById(R.id.ll_close_button),
                ObbeVikContentBinding.bind(view.findViewById(R.id.included_binding)),
                view.findViewById(R.id.shimmer_view),
                view.findViewById(R.id.label_view));
    }
}
