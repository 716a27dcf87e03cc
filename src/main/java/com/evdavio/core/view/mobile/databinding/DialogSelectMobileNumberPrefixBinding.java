/*
 * Gives typed access to the prefix-picker dialog's views: an image, the prefix input field and the
 * list of prefixes under a LinearLayout root. Both inflate overloads end in bind, which casts the
 * root and finds each child by id once; the single-argument form inflates without a parent.
 */
package com.evdavio.core.view.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/dialog_select_mobile_number_prefix.xml.
 */
public final class DialogSelectMobileNumberPrefixBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText textInputPrefix;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogSelectMobileNumberPrefixBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull EditText textInputPrefix, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textInputPrefix = textInputPrefix;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectMobileNumberPrefixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectMobileNumberPrefixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_mobile_number_prefix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectMobileNumberPrefixBinding bind(@NonNull View view) {
        // The ids image_view, text_input_prefix and recycler_view are looked up in the inflated
        // tree; the fields are marked @NonNull, so each id must exist in this layout, since
        // findViewById gives null for an id it does not find.
        return new DialogSelectMobileNumberPrefixBinding((LinearLayout) view,
                view.findViewById(R.id.image_view),
                view.findViewById(R.id.text_input_prefix),
                view.findViewById(R.id.recycler_view));
    }
}
