/*
 * Groups the views of a shimmer loading screen: a FrameLayout root that holds a ConstraintLayout
 * container, a ShimmerFrameLayout and three TextViews. It has no inflate or bind factory, so
 * callers must look the views up themselves and pass them to the constructor in the right order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final TextView primaryText;
    public final FrameLayout rootView;
    public final TextView secondaryText;
    public final ShimmerFrameLayout shimmerView;
    public final TextView tertiaryText;

    /**
     * Parameters map one to one onto fields; the three text views are positional, so swapping
     * arguments swaps the fields with no error.
     */
    public ShimmerLoadingBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView primaryTextView, ShimmerFrameLayout shimmerFrameLayout, TextView secondaryTextView, TextView tertiaryTextView) {
        this.rootView = frameLayout;
        this.container = constraintLayout;
        this.primaryText = primaryTextView;
        this.shimmerView = shimmerFrameLayout;
        this.secondaryText = secondaryTextView;
        this.tertiaryText = tertiaryTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
