/*
 * Gives typed access to the low-balance dialog's views: a close button, title, description and
 * call-to-action button under a LinearLayout root. Both inflate overloads end in bind, which casts
 * the root and finds each child by id once; the single-argument form inflates with no parent and
 * leaves attaching to the caller.
 */
package com.evdavio.feature.account.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/dialog_low_balance.xml.
 */
public final class DialogLowBalanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button ctaButton;

    public DialogLowBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull Button ctaButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent; the root is added only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_low_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLowBalanceBinding bind(@NonNull View view) {
        // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
        return new DialogLowBalanceBinding((LinearLayout) view,
                view.findViewById(R.id.close_button),
                view.findViewById(R.id.title_text),
                view.findViewById(R.id.description_text),
                view.findViewById(R.id.cta_button));
    }
}
