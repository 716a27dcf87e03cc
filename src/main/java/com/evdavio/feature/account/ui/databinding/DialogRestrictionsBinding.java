/*
 * Holds typed references to the restrictions dialog's views: a title, a RecyclerView list and a
 * close button under a LinearLayout root. Callers either inflate the layout, which then binds it,
 * or bind a view that is already inflated. Both paths end in one lookup pass under the root that
 * fills the final fields.
 */
package com.evdavio.feature.account.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/dialog_restrictions.xml.
 */
public final class DialogRestrictionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView restrictionsTitle;
    @NonNull
    public final RecyclerView restrictionsRecyclerView;
    @NonNull
    public final Button restrictionsBtnClose;

    /**
     * Takes the views that have already been looked up, as they are; bind is the usual caller.
     */
    public DialogRestrictionsBinding(@NonNull LinearLayout rootView, @NonNull TextView restrictionsTitle, @NonNull RecyclerView restrictionsRecyclerView, @NonNull Button restrictionsBtnClose) {
        this.rootView = rootView;
        this.restrictionsTitle = restrictionsTitle;
        this.restrictionsRecyclerView = restrictionsRecyclerView;
        this.restrictionsBtnClose = restrictionsBtnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRestrictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the root takes layout params from
        // the parent without being added to it. It is added by hand only when asked, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_restrictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRestrictionsBinding bind(@NonNull View view) {
        // The cast holds only when the layout's root is a LinearLayout, and each id is searched
        // below that root.
        return new DialogRestrictionsBinding((LinearLayout) view,
                view.findViewById(R.id.restrictions_title),
                view.findViewById(R.id.restrictions_recycler_view),
                view.findViewById(R.id.restrictions_btn_close));
    }
}
