/*
 * Binds the shimmer_placeholder layout, which has the same shape as ShimmerLoadingBinding: a
 * ShimmerFrameLayout root with two placeholder views found by id. Only the layout resource
 * differs, so both layouts must keep the first_placeholder and second_placeholder ids for bind to
 * fill these fields.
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

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form has no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters; addView then
        // attaches the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View view) {
        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view,
                view.findViewById(R.id.first_placeholder),
                view.findViewById(R.id.second_placeholder));
    }
}
