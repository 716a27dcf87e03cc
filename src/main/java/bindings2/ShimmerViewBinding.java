package bindings2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as ShimmerDividerBinding: a shimmer root holding one divider view.
 */
public final class ShimmerViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final View divider;

    public ShimmerViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
