/*
 * Keeps the guide options dialog's FrameLayout root, an image view and a recycler view. inflate
 * builds the layout, and bind casts the root and finds the two children by id.
 */
package com.evdavio.feature.cashier.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both inflate overloads end in bind, so a view inflated elsewhere can be wrapped by calling bind
 * directly with its root.
 */
public final class DialogCashierGuideOptionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogCashierGuideOptionsBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCashierGuideOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashierGuideOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cashier_guide_options, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with null it throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashierGuideOptionsBinding bind(@NonNull View view) {
        // The root must be a FrameLayout or the cast throws ClassCastException.
        return new DialogCashierGuideOptionsBinding((FrameLayout) view,
                view.findViewById(R.id.image_view),
                view.findViewById(R.id.recycler_view));
    }
}
