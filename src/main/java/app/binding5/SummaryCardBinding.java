package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Header, summary and placeholder are nested bindings held whole. Their views are reached through
 * them, not through this class.
 */
public final class SummaryCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final DualItemBinding header;
    @NonNull
    public final TextPairRowBinding summary;
    @NonNull
    public final ShimmerLoadingBinding placeholder;
    @NonNull
    public final TextView valueText;

    public SummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull DualItemBinding header, @NonNull TextPairRowBinding summary, @NonNull ShimmerLoadingBinding placeholder, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.header = header;
        this.summary = summary;
        this.placeholder = placeholder;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer ConstraintLayout, not the root of any nested binding.
        return this.rootView;
    }
}
