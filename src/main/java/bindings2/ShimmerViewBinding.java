/*
 * View binding for the rdl_shimmer_view layout, with a ShimmerFrameLayout root and a child found
 * by id divider. It follows the same inflate-then-bind path as ShimmerDividerBinding but uses a
 * different layout resource.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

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

    @NonNull
    public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent-derived layout params. The later
        // addView makes a null parent unusable when attachToParent is true.
        View root = inflater.inflate(R.layout.rdl_shimmer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerViewBinding bind(@NonNull View view) {
        // The root must be a ShimmerFrameLayout. The divider lookup is not checked, so a layout
        // without that id leaves divider null.
        return new ShimmerViewBinding((ShimmerFrameLayout) view,
                view.findViewById(R.id.divider));
    }
}
