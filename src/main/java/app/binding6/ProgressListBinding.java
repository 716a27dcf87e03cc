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
     * The ConstraintLayout root is what getRoot returns. contentLayout is a separate
     * ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final Button actionButton;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final LinearLayoutCompat listContainer;
    @NonNull public final TextView messageView;
    /**
     * The two lists pair with dividers in field order: listView with firstDivider, and
     * secondListView with secondDivider.
     */
    @NonNull public final RecyclerView listView;
    @NonNull public final View firstDivider;
    @NonNull public final RecyclerView secondListView;
    @NonNull public final View secondDivider;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    /**
     * progressBar is the only ProgressBar here.
     */
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;

    /**
     * There are fourteen views, many sharing the TextView, RecyclerView or View types. A swapped
     * argument compiles, so the order must match the fields.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView,
                               @NonNull Button actionButton,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull LinearLayoutCompat listContainer,
                               @NonNull TextView messageView,
                               @NonNull RecyclerView listView,
                               @NonNull View firstDivider,
                               @NonNull RecyclerView secondListView,
                               @NonNull View secondDivider,
                               @NonNull TextView titleView,
                               @NonNull TextView subtitleView,
                               @NonNull ProgressBar progressBar,
                               @NonNull TextView firstLabel,
                               @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.listContainer = listContainer;
        this.messageView = messageView;
        this.listView = listView;
        this.firstDivider = firstDivider;
        this.secondListView = secondListView;
        this.secondDivider = secondDivider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
