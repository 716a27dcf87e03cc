/*
 * Binds the net-deposit fragment layout: a ConstraintLayout root, three included layouts and an
 * update text view. bind casts the root and finds each included layout by id. It wraps each one
 * with its own binding class's bind, so header, summary and placeholder hold binding objects
 * rather than views. inflate builds the tree and then calls bind.
 */
package com.evdavio.feature.mytransactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import app.binding5.DualItemBinding;
import app.binding5.ShimmerLoadingBinding;
import app.binding5.TextPairRowBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentNetDepositBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * This field holds a binding object, not a view, so the header's views are reached through
     * that object's own fields.
     */
    @NonNull
    public final DualItemBinding header;
    @NonNull
    public final TextPairRowBinding summary;
    @NonNull
    public final ShimmerLoadingBinding placeholder;
    @NonNull
    public final TextView netDepositUpdate;

    public FragmentNetDepositBinding(@NonNull ConstraintLayout rootView, @NonNull DualItemBinding header, @NonNull TextPairRowBinding summary, @NonNull ShimmerLoadingBinding placeholder, @NonNull TextView netDepositUpdate) {
        this.rootView = rootView;
        this.header = header;
        this.summary = summary;
        this.placeholder = placeholder;
        this.netDepositUpdate = netDepositUpdate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNetDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNetDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent to build layout params. addView attaches the root when
        // asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_net_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNetDepositBinding bind(@NonNull View view) {
        // The view must be this layout's ConstraintLayout root. Each included layout's id is
        // looked up on it, and the view found is handed to the matching nested bind.
        return new FragmentNetDepositBinding((ConstraintLayout) view,
                DualItemBinding.bind(view.findViewById(R.id.header)),
                TextPairRowBinding.bind(view.findViewById(R.id.summary)),
                ShimmerLoadingBinding.bind(view.findViewById(R.id.placeholder)),
                view.findViewById(R.id.net_deposit_update));
    }
}
