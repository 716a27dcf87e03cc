package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same shape as ShimmerLoadingBinding. The shimmer layout is the root, and the two placeholders
 * are separate fields.
 */
public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View firstPlaceholder;
    @NonNull
    public final View secondPlaceholder;

    public ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout shimmerLayout, @NonNull View firstPlaceholder, @NonNull View secondPlaceholder) {
        this.shimmerLayout = shimmerLayout;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.shimmerLayout;
    }
}
