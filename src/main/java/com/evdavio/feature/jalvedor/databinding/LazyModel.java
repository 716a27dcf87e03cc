/*
 * Holds the quick stakes RecyclerView for a view that inflates the quick stakes layout into
 * itself. The given parent becomes rootView, and the list is found by id under it.
 */
package com.evdavio.feature.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/view_quick_stakes.xml, which QuickStakesView merges into itself.
 */
public final class LazyModel implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView quickStakesList;

    public LazyModel(@NonNull View rootView, @NonNull RecyclerView quickStakesList) {
        this.rootView = rootView;
        this.quickStakesList = quickStakesList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LazyModel inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.view_quick_stakes, parent, attachToParent);
        // The list is searched for under parent, so it is found only when the inflated views were
        // attached there, that is, when attachToParent is true.
        return new LazyModel(parent, parent.findViewById(R.id.quickStakesList));
    }
}
