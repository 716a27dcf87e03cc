/*
 * Holds typed references to the change-password screen: a card, a RecyclerView, a progress bar and
 * a button under a LinearLayout root. It also holds a nested binding for an error panel. bind
 * looks up the plain views by id and binds the panel through
 * AccountChangePasswordErrorBinding.bind, so the nested fields are ready along with the rest.
 */
package com.evdavio.feature.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/account_change_password.xml.
 */
public final class AccountChangePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * This field is a binding, not a view: the view with id adapter is bound as the error layout,
     * so its parts are reached as adapter.messageView and so on.
     */
    @NonNull
    public final AccountChangePasswordErrorBinding adapter;
    @NonNull
    public final CardView accountChangePasswordCardview;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button accountChangePasswordButton;

    public AccountChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull AccountChangePasswordErrorBinding adapter, @NonNull CardView accountChangePasswordCardview, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull Button accountChangePasswordButton) {
        this.rootView = rootView;
        this.adapter = adapter;
        this.accountChangePasswordCardview = accountChangePasswordCardview;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.accountChangePasswordButton = accountChangePasswordButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so layout params come from the parent. The root is
        // added afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.account_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested bind casts the adapter view to LinearLayout and looks up error_view, message_view
     * and action_view below it. Those ids are therefore searched inside that view, not across the
     * whole screen.
     */
    @NonNull
    public static AccountChangePasswordBinding bind(@NonNull View view) {
        return new AccountChangePasswordBinding((LinearLayout) view,
                AccountChangePasswordErrorBinding.bind(view.findViewById(R.id.adapter)),
                view.findViewById(R.id.account_change_password_cardview),
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.progress_bar),
                view.findViewById(R.id.account_change_password_button));
    }
}
