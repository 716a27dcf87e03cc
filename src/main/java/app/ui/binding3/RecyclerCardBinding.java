/*
 * Holds a ConstraintLayout root with a button, a CardView, a progress bar, a RecyclerView and a
 * nested EmptyStateBinding, all passed in whole. getRoot returns the root layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.EmptyStateBinding;

public final class RecyclerCardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EmptyStateBinding adapter;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button,
            @NonNull CardView cardView, @NonNull EmptyStateBinding adapter,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView
    ) {
        // Stores the six references as given; nothing is inflated, looked up or checked.
        this.rootLayout = rootLayout;
        this.button = button;
        this.cardView = cardView;
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
