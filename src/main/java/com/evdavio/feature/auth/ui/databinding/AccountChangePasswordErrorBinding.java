/*
 * Holds typed references to an error panel: an inner LinearLayout, a message and an action button
 * under a LinearLayout root. The panel can be inflated alone or bound to a view that already
 * exists, as AccountChangePasswordBinding does for its adapter view. Both paths end in bind, which
 * finds each child by id.
 */
package com.evdavio.feature.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/account_change_password_error.xml.
 */
public final class AccountChangePasswordErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * This is distinct from rootView; it is looked up by the id error_view below the root.
     */
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button actionView;

    public AccountChangePasswordErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView, @NonNull TextView messageView, @NonNull Button actionView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.messageView = messageView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountChangePasswordErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountChangePasswordErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_change_password_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountChangePasswordErrorBinding bind(@NonNull View view) {
        // The root must itself be a LinearLayout. When this is bound from
        // AccountChangePasswordBinding, the root is the view with id adapter.
        return new AccountChangePasswordErrorBinding((LinearLayout) view,
                view.findViewById(R.id.error_view),
                view.findViewById(R.id.message_view),
                view.findViewById(R.id.action_view));
    }
}
