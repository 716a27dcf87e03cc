package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.home.LinearTextBinding;
import androidx.viewbinding.ViewBinding;

/** 検索バー（SearchView） */
public final class SearchBarBinding implements ViewBinding {

    /**
     * The ConstraintLayout root is what getRoot returns. searchContainer is the ConstraintLayout that is shown and hidden.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout emptyView;
    /**
     * noResultsView is a nested binding, so its views are reached through it.
     */
    @NonNull public final LinearTextBinding noResultsView;
    @NonNull public final ConstraintLayout searchContainer;
    /**
     * This is the AppCompat SearchView, not the platform one.
     */
    @NonNull public final SearchView searchView;
    @NonNull public final View divider;

    public SearchBarBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout suggestionContainer,
                            @NonNull LinearTextBinding linearText,
                            @NonNull ConstraintLayout searchBox,
                            @NonNull SearchView searchView,
                            @NonNull View divider) {
        this.rootView = rootView;
        this.emptyView = suggestionContainer;
        this.noResultsView = linearText;
        this.searchContainer = searchBox;
        this.searchView = searchView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The search bar of a coupon header: its root is also the container that is shown and hidden. */
    @NonNull
    public static SearchBarBinding bind(@NonNull View view) {
        return new SearchBarBinding((ConstraintLayout) view, view.findViewById(R.id.suggestion_container),
                LinearTextBinding.bind(view.findViewById(R.id.no_results_view)), (ConstraintLayout) view,
                view.findViewById(R.id.search_view), view.findViewById(R.id.divider));
    }
}
