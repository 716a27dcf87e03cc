package bindings2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds only a ShimmerFrameLayout, which is also what getRoot returns.
 */
public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
