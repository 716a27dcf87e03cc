/*
 * inflate builds fragment_cashier_methods and passes its root to bind, which casts it and looks up
 * the four children by id. The fields are final and set once in the constructor, so they keep the
 * views found at bind time even if the tree changes later.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding two lists, a title and the container of the other methods, with the outer LinearLayout as
 * root.
 */
public final class FragmentCashierMethodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout otherMethodsContainer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView secondaryListView;

    /**
     * rootLayout and otherMethodsContainer are both LinearLayout, and listView and secondaryListView are
     * both RecyclerView. Swapping either pair compiles but binds the wrong view.
     */
    public FragmentCashierMethodsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout otherMethodsContainer,
            @NonNull RecyclerView listView,
            @NonNull TextView titleView,
            @NonNull RecyclerView secondaryListView
    ) {
        this.rootLayout = rootLayout;
        this.otherMethodsContainer = otherMethodsContainer;
        this.listView = listView;
        this.titleView = titleView;
        this.secondaryListView = secondaryListView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view cast in bind, not otherMethodsContainer.
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCashierMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent, attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashierMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_cashier_methods, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashierMethodsBinding bind(@NonNull View view) {
        // Argument order follows the constructor: other_methods_container before list_view, then
        // title_view, then secondary_list_view. The root must be a LinearLayout or the cast throws
        // ClassCastException.
        return new FragmentCashierMethodsBinding((LinearLayout) view,
                view.findViewById(R.id.other_methods_container),
                view.findViewById(R.id.list_view),
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.secondary_list_view));
    }
}
