package app.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** リスト2つ + プログレスバー + ラベル */
public final class ProgressListBinding implements ViewBinding {

    /**
     * The ConstraintLayout root is what getRoot returns. elroVikContainer is a separate
     * ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Button placeBetButton;
    @NonNull public final ConstraintLayout elroVikContainer;
    @NonNull public final LinearLayoutCompat loadingCover;
    @NonNull public final TextView loadingText;
    /**
     * The two lists pair with dividers in field order: legs with legsDivider, and
     * errorList with errorsDivider.
     */
    @NonNull public final RecyclerView legs;
    @NonNull public final View legsDivider;
    @NonNull public final RecyclerView errorList;
    @NonNull public final View errorsDivider;
    @NonNull public final TextView hintText;
    @NonNull public final TextView infoText;
    /**
     * placingBetProgress is the only ProgressBar here.
     */
    @NonNull public final ProgressBar placingBetProgress;
    @NonNull public final TextView showLess;
    @NonNull public final TextView showMore;
    /** Resets the sheet (PellaDexLegsPresenter.bind). */
    @NonNull public final View closeButton;

    /**
     * There are fifteen views, many sharing the TextView, RecyclerView or View types. A swapped
     * argument compiles, so the order must match the fields.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull Button placeBetButton,
                               @NonNull ConstraintLayout elroVikContainer,
                               @NonNull LinearLayoutCompat loadingCover,
                               @NonNull TextView loadingText,
                               @NonNull RecyclerView legs,
                               @NonNull View legsDivider,
                               @NonNull RecyclerView errorList,
                               @NonNull View errorsDivider,
                               @NonNull TextView hintText,
                               @NonNull TextView infoText,
                               @NonNull ProgressBar placingBetProgress,
                               @NonNull TextView showLess,
                               @NonNull TextView showMore,
                               @NonNull View closeButton) {
        this.rootView = rootView;
        this.placeBetButton = placeBetButton;
        this.elroVikContainer = elroVikContainer;
        this.loadingCover = loadingCover;
        this.loadingText = loadingText;
        this.legs = legs;
        this.legsDivider = legsDivider;
        this.errorList = errorList;
        this.errorsDivider = errorsDivider;
        this.hintText = hintText;
        this.infoText = infoText;
        this.placingBetProgress = placingBetProgress;
        this.showLess = showLess;
        this.showMore = showMore;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
