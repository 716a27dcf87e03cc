/*
 * Gives typed access to the casino search layout. inflate inflates it unattached, adds it to the
 * parent on request, then calls bind. bind casts the root to ConstraintLayout, wraps the filter
 * bar, results header and empty state through their own bind methods, and finds the list, progress
 * bar, search view and count text by id. The constructor also finds the try-searching text itself.
 * Two fields are second names for other fields, so both names always point to one object.
 */
package com.evdavio.feature.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import app.ui.home.ChipGroupBinding;
import app.ui.home.LinearTextBinding;
import app.ui.home.PairLayoutBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCasinoNewSearchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PairLayoutBinding filterBar;

    /** The filter bar include again, under the name the error toggling reads (its layoutErrorView). */
    @NonNull
    public final PairLayoutBinding layoutError;

    @NonNull
    public final LinearTextBinding resultsHeader;

    @NonNull
    public final ChipGroupBinding emptyState;

    @NonNull
    public final RecyclerView searchResultsList;

    @NonNull
    public final ProgressBar loadingIndicator;

    /** The loading indicator again, under the name the search's progress toggling reads. */
    @NonNull
    public final ProgressBar searchProgressBar;

    @NonNull
    public final SearchView searchView;

    /** The hint shown while there are no recent searches. */
    @NonNull
    public final TextView trySearchingText;

    @NonNull
    public final TextView countText;

    /**
     * Any caller of this public constructor gets trySearchingText from root, not from an argument.
     * layoutError and searchProgressBar cannot be given their own values.
     */
    public FragmentCasinoNewSearchBinding(@NonNull ConstraintLayout root, @NonNull PairLayoutBinding filterBar,
            @NonNull LinearTextBinding resultsHeader, @NonNull ChipGroupBinding emptyState,
            @NonNull RecyclerView searchResultsList, @NonNull ProgressBar loadingIndicator,
            @NonNull SearchView searchView, @NonNull TextView countText) {
        this.root = root;
        this.filterBar = filterBar;
        // layoutError and filterBar are the same object, so anything that changes one shows
        // through the other.
        this.layoutError = filterBar;
        this.resultsHeader = resultsHeader;
        this.emptyState = emptyState;
        this.searchResultsList = searchResultsList;
        this.loadingIndicator = loadingIndicator;
        // Hiding searchProgressBar hides loadingIndicator as well, because both names refer to one
        // ProgressBar.
        this.searchProgressBar = loadingIndicator;
        this.searchView = searchView;
        this.countText = countText;
        // This is null if root has no try_searching_text id, even though the field is marked
        // @NonNull.
        this.trySearchingText = root.findViewById(R.id.try_searching_text);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCasinoNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view still has to be added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCasinoNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_casino_new_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCasinoNewSearchBinding bind(@NonNull View view) {
        // Each include's binding gets the view that its id points to, so filter_bar,
        // results_header and empty_state must name the included roots.
        return new FragmentCasinoNewSearchBinding((ConstraintLayout) view,
                PairLayoutBinding.bind(view.findViewById(R.id.filter_bar)),
                LinearTextBinding.bind(view.findViewById(R.id.results_header)),
                ChipGroupBinding.bind(view.findViewById(R.id.empty_state)),
                view.findViewById(R.id.search_results_list),
                view.findViewById(R.id.loading_indicator),
                view.findViewById(R.id.search_view),
                view.findViewById(R.id.count_text));
    }
}
