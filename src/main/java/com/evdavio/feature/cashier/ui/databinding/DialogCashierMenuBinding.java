/*
 * Keeps the cashier menu dialog's FrameLayout root and its one recycler view, which bind finds by
 * id after inflate creates the layout.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot gives the FrameLayout as a plain View, so callers that need the frame use rootLayout.
 */
public final class DialogCashierMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogCashierMenuBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCashierMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashierMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root, not the parent, comes back for bind to cast.
        View root = inflater.inflate(R.layout.dialog_cashier_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashierMenuBinding bind(@NonNull View view) {
        // Throws ClassCastException unless the view is a FrameLayout; if the recycler_view id is
        // not found, null is stored.
        return new DialogCashierMenuBinding((FrameLayout) view,
                view.findViewById(R.id.recycler_view));
    }
}
