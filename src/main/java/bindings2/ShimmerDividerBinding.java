package bindings2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as ShimmerViewBinding: a shimmer root holding one divider view.
 */
public final class ShimmerDividerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final View divider;

    public ShimmerDividerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
