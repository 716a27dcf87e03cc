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
     * The ConstraintLayout root is what getRoot returns. searchBox is a separate ConstraintLayout.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout suggestionContainer;
    /**
     * linearText is a nested binding, so its views are reached through it.
     */
    @NonNull public final LinearTextBinding linearText;
    @NonNull public final ConstraintLayout searchBox;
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
        this.suggestionContainer = suggestionContainer;
        this.linearText = linearText;
        this.searchBox = searchBox;
        this.searchView = searchView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
