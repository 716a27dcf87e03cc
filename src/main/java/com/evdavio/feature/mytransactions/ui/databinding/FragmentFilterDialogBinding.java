/*
 * Binds the filter dialog layout, which is a single ListView with no children to look up. Both
 * inflate and bind yield a binding whose only field is that root.
 */
package com.evdavio.feature.mytransactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentFilterDialogBinding implements ViewBinding {
    @NonNull
    public final ListView listView;

    public FragmentFilterDialogBinding(@NonNull ListView listView) {
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root and the one bound view are the same ListView object.
        return this.listView;
    }

    @NonNull
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterDialogBinding bind(@NonNull View view) {
        // No id lookups happen here: the passed view itself is cast to ListView, so binding any
        // other view type throws ClassCastException.
        return new FragmentFilterDialogBinding((ListView) view);
    }
}
