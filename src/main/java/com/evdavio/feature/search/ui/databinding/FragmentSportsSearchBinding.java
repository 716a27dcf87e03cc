/*
 * Inflates or binds the sports search screen: search field, chip row, results list, loading
 * indicator, texts and three nested bindings for the filter bar, the results header and the empty
 * state. bind casts the root to ConstraintLayout, looks up the plain views by id without checks
 * and delegates the nested parts to their own bind methods, which check their required children.
 * trySearchingText is not a constructor argument; the constructor looks it up from root.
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
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentSportsSearchBinding implements ViewBinding {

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

    /** The hint shown while there are no recent searches. */
    @NonNull
    public final TextView trySearchingText;

    @NonNull
    public final TextView titleText;

    public FragmentSportsSearchBinding(@NonNull ConstraintLayout root, @NonNull ChipGroup chipGroup,
            @NonNull HorizontalScrollView chipScroll, @NonNull PairLayoutBinding filterBar,
            @NonNull LinearTextBinding resultsHeader, @NonNull ChipGroupBinding emptyState,
            @NonNull RecyclerView resultsList, @NonNull ProgressBar loadingIndicator,
            @NonNull SearchView searchView, @NonNull TextView titleText) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.chipScroll = chipScroll;
        this.filterBar = filterBar;
        this.resultsHeader = resultsHeader;
        this.emptyState = emptyState;
        this.resultsList = resultsList;
        this.loadingIndicator = loadingIndicator;
        this.searchView = searchView;
        this.titleText = titleText;
        // Looked up here rather than passed in, so even direct constructor calls fill it, and a
        // layout without try_searching_text leaves it null.
        this.trySearchingText = root.findViewById(R.id.try_searching_text);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSportsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by addView, so the returned root is the inflated view.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sports_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportsSearchBinding bind(@NonNull View view) {
        // Arguments are evaluated left to right, so the nested binds run in the order filter_bar,
        // results_header, empty_state, and the first failing one throws. A missing include id
        // hands its bind null, which also ends in NullPointerException. findViewById returns the
        // first depth-first match, so an id repeated inside an included layout may resolve to that
        // copy.
        return new FragmentSportsSearchBinding((ConstraintLayout) view,
                view.findViewById(R.id.chip_group),
                view.findViewById(R.id.chip_scroll),
                PairLayoutBinding.bind(view.findViewById(R.id.filter_bar)),
                LinearTextBinding.bind(view.findViewById(R.id.results_header)),
                ChipGroupBinding.bind(view.findViewById(R.id.empty_state)),
                view.findViewById(R.id.results_list),
                view.findViewById(R.id.loading_indicator),
                view.findViewById(R.id.search_view),
                view.findViewById(R.id.title_text));
    }
}
