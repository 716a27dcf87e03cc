/*
 * Holds direct references to the views of the placed-bets fragment layout: a FrameLayout root
 * wrapping a BVShimmer placeholder, a NoBetToShowView empty state and a RecyclerView. Callers get
 * an instance from inflate, which builds the view tree and hands it to bind, or call bind on a
 * tree that is already inflated. bind looks up each child by id once, so later code reads the
 * final fields instead of searching the hierarchy again.
 */
package com.evdavio.feature.evtavio.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.shimmer.views.BVShimmer;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.NoBetToShowView;

public final class FragmentPlacedBetsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BVShimmer shimmer;

    @NonNull
    public final NoBetToShowView noBetsView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPlacedBetsBinding(@NonNull FrameLayout rootView,
                           @NonNull BVShimmer shimmer,
                           @NonNull NoBetToShowView noBetsView,
                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.noBetsView = noBetsView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlacedBetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlacedBetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand still lets the parent
        // supply layout params, and the returned view is the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_placed_bets, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlacedBetsBinding bind(@NonNull View view) {
        // The root is cast to FrameLayout, so passing a view whose root is another type throws
        // ClassCastException here.
        return new FragmentPlacedBetsBinding((FrameLayout) view,
                view.findViewById(R.id.shimmer),
                view.findViewById(R.id.no_bets_view),
                view.findViewById(R.id.recycler_view));
    }
}
