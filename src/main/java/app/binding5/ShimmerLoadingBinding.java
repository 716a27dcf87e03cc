/*
 * Binds the shimmer_loading layout, a ShimmerFrameLayout root with two placeholder views, either
 * by inflating it or by wrapping an existing root. The placeholders are held as plain View
 * references, so callers get no type-specific methods on them; the shimmer root is what getRoot
 * returns.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final View firstPlaceholder;
    @NonNull
    public final View secondPlaceholder;

    public ShimmerLoadingBinding(@NonNull ShimmerFrameLayout shimmerLayout, @NonNull View firstPlaceholder, @NonNull View secondPlaceholder) {
        this.shimmerLayout = shimmerLayout;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.shimmerLayout;
    }

    @NonNull
    public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters; attaching is done by hand and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoadingBinding bind(@NonNull View view) {
        // The root must be a ShimmerFrameLayout or this cast throws ClassCastException.
        return new ShimmerLoadingBinding((ShimmerFrameLayout) view,
                view.findViewById(R.id.first_placeholder),
                view.findViewById(R.id.second_placeholder));
    }
}
