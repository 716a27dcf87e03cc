/*
 * Binds the FAQ dialog layout, whose CardView root holds an image, a list, a divider and a text
 * view. inflate builds the tree and passes its root to bind. bind casts the root and finds the
 * four children by id before the constructor stores them.
 */
package com.evdavio.feature.mytransactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFaqDialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, so only View members are available on the divider without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView textView;

    public FragmentFaqDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView, @NonNull View divider, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only derives layout params from parent. The
        // explicit addView attaches the root and needs parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_faq_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqDialogBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless view is the CardView root; the four lookups
        // follow the constructor's parameter order.
        return new FragmentFaqDialogBinding((CardView) view,
                view.findViewById(R.id.image_view),
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.divider),
                view.findViewById(R.id.text_view));
    }
}
