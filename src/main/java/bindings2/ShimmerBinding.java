/*
 * View binding for the rdl_shimmer layout, which has no child views to look up. bind only casts
 * the root to ShimmerFrameLayout, and inflate attaches that root to parent when asked.
 */
package bindings2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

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

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. With attachToParent true the parent must
        // be non-null, or addView throws.
        View root = inflater.inflate(R.layout.rdl_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View view) {
        // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
        return new ShimmerBinding((ShimmerFrameLayout) view);
    }
}
