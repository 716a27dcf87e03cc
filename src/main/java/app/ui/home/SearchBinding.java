package app.ui.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * filterBar, resultsHeader and emptyState are nested bindings, each with its own root; their
 * static bind methods throw NullPointerException when a required child is missing. All fields are
 * fixed after construction.
 */
public final class SearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PairLayoutBinding filterBar;

    @NonNull
    public final LinearTextBinding resultsHeader;

    @NonNull
    public final ChipGroupBinding emptyState;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView countText;

    public SearchBinding(@NonNull ConstraintLayout root, @NonNull PairLayoutBinding filterBar,
            @NonNull LinearTextBinding resultsHeader, @NonNull ChipGroupBinding emptyState,
            @NonNull RecyclerView resultsList, @NonNull ProgressBar loadingIndicator,
            @NonNull SearchView searchView, @NonNull TextView countText) {
        this.root = root;
        this.filterBar = filterBar;
        this.resultsHeader = resultsHeader;
        this.emptyState = emptyState;
        this.resultsList = resultsList;
        this.loadingIndicator = loadingIndicator;
        this.searchView = searchView;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
