/*
 * Binds the profit-and-loss fragment layout: a ConstraintLayout root, three included layouts and
 * an update text view. bind casts the root, finds each included layout by id and wraps it with its
 * own binding class. contentBinding, summary and placeholder therefore hold binding objects, while
 * profitAndLossUpdate is a plain view. inflate builds the tree and then calls bind.
 */
package com.evdavio.feature.mytransactions.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import app.binding5.NestedCardBinding;
import app.binding5.ShimmerPlaceholderBinding;
import app.binding5.TextPairRowBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfitAndLossBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NestedCardBinding contentBinding;
    @NonNull
    public final TextPairRowBinding summary;
    /**
     * Same id name as the net-deposit layout's placeholder, but here it is wrapped by
     * ShimmerPlaceholderBinding.
     */
    @NonNull
    public final ShimmerPlaceholderBinding placeholder;
    @NonNull
    public final TextView profitAndLossUpdate;

    public FragmentProfitAndLossBinding(@NonNull ConstraintLayout rootView, @NonNull NestedCardBinding contentBinding, @NonNull TextPairRowBinding summary, @NonNull ShimmerPlaceholderBinding placeholder, @NonNull TextView profitAndLossUpdate) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.summary = summary;
        this.placeholder = placeholder;
        this.profitAndLossUpdate = profitAndLossUpdate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfitAndLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; addView attaches the root when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profit_and_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfitAndLossBinding bind(@NonNull View view) {
        // The cast needs the layout's ConstraintLayout root. Each nested bind receives the view
        // found under its include id.
        return new FragmentProfitAndLossBinding((ConstraintLayout) view,
                NestedCardBinding.bind(view.findViewById(R.id.content_binding)),
                TextPairRowBinding.bind(view.findViewById(R.id.summary)),
                ShimmerPlaceholderBinding.bind(view.findViewById(R.id.placeholder)),
                view.findViewById(R.id.profit_and_loss_update));
    }
}
