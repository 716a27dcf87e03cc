package bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView;

/**
 * Nested layouts are exposed as their own bindings. getRoot returns the outer ConstraintLayout,
 * not the HowDoesItWorkView.
 */
public final class HowDoesItWorkBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final HowDoesItWorkView howDoesItWork;

    @NonNull
    public final CardBinding summary;

    @NonNull
    public final ShimmerBinding shimmerContainer;

    @NonNull
    public final TextBlockBinding textBlock;

    @NonNull
    public final ShimmerDividerBinding shimmerDivider;
    @NonNull
    public final ConstraintLayout rootView;

    public HowDoesItWorkBinding(@NonNull ConstraintLayout rootView, @NonNull HowDoesItWorkView howDoesItWork, @NonNull CardBinding summary, @NonNull ShimmerBinding shimmerContainer, @NonNull TextBlockBinding textBlock, @NonNull ShimmerDividerBinding shimmerDivider) {
        this.rootView = rootView;
        this.howDoesItWork = howDoesItWork;
        this.summary = summary;
        this.shimmerContainer = shimmerContainer;
        this.textBlock = textBlock;
        this.shimmerDivider = shimmerDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
