package app.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Same nested bindings and views as SearchBinding, plus chipGroup and chipScroll.
 */
public final class SearchFilterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final HorizontalScrollView chipScroll;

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

    /**
     * chipGroup and chipScroll are the second and third arguments; the rest follow SearchBinding's
     * order, so changing either constructor's argument list shifts every later argument.
     */
    public SearchFilterBinding(@NonNull ConstraintLayout root, @NonNull ChipGroup chipGroup,
            @NonNull HorizontalScrollView chipScroll, @NonNull PairLayoutBinding filterBar,
            @NonNull LinearTextBinding resultsHeader, @NonNull ChipGroupBinding emptyState,
            @NonNull RecyclerView resultsList, @NonNull ProgressBar loadingIndicator,
            @NonNull SearchView searchView, @NonNull TextView countText) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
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
