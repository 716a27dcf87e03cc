package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View references for one shimmer item. includedBinding is a nested binding object, not a view.
 */
public final class ShimmerItemBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView iconView;
    public final ObbeVikContentBinding includedBinding;
    public final TextView labelView;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerView;

    /**
     * The parameter order is root, icon, included binding, shimmer, label. This differs from the
     * field order, so callers must follow it.
     */
    public ShimmerItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ObbeVikContentBinding obbeVikContentBinding, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.iconView = appCompatImageView;
        this.includedBinding = obbeVikContentBinding;
        this.shimmerView = shimmerFrameLayout;
        this.labelView = textView;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
