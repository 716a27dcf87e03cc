package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import common.EmptyStateBinding;

/** 区切り線 + 3行 + CardView */
public final class DetailCardBinding implements ViewBinding {

    /**
     * getRoot returns this FrameLayout, not cardView.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final TextView titleView;
    @NonNull public final LinearLayout detailsContainer;
    @NonNull public final View middleDivider;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    /**
     * Rows one and two each have a value TextView. The third row is held only as its LinearLayout.
     */
    @NonNull public final LinearLayout firstRow;
    @NonNull public final TextView firstValue;
    @NonNull public final LinearLayout secondRow;
    @NonNull public final TextView secondValue;
    @NonNull public final LinearLayout thirdRow;
    @NonNull public final CardView cardView;
    /**
     * emptyState is a nested binding, so its views are reached through it.
     */
    @NonNull public final EmptyStateBinding emptyState;

    /**
     * Sixteen non-null views are stored in argument order. Several share View, TextView or
     * LinearLayout, so a swapped argument still compiles and wires the wrong field.
     */
    public DetailCardBinding(@NonNull FrameLayout rootView,
                             @NonNull View topDivider,
                             @NonNull View bottomDivider,
                             @NonNull TextView titleView,
                             @NonNull LinearLayout detailsContainer,
                             @NonNull View middleDivider,
                             @NonNull TextView firstLabel,
                             @NonNull TextView secondLabel,
                             @NonNull TextView thirdLabel,
                             @NonNull LinearLayout firstRow,
                             @NonNull TextView firstValue,
                             @NonNull LinearLayout secondRow,
                             @NonNull TextView secondValue,
                             @NonNull LinearLayout thirdRow,
                             @NonNull CardView cardView,
                             @NonNull EmptyStateBinding emptyState) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.detailsContainer = detailsContainer;
        this.middleDivider = middleDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstRow = firstRow;
        this.firstValue = firstValue;
        this.secondRow = secondRow;
        this.secondValue = secondValue;
        this.thirdRow = thirdRow;
        this.cardView = cardView;
        this.emptyState = emptyState;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
