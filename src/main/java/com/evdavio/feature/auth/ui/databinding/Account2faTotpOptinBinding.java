/*
 * Holds typed references to a two-factor opt-in view: a title, a message and two buttons under a
 * LinearLayout root. inflate reads layout account_2fa_totp_optin and hands the root to bind. bind
 * finds each child by id and passes them to the constructor in field order.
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
 * View references of layout/account_2fa_totp_optin.xml.
 */
public final class Account2faTotpOptinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button buttonDownload;

    /**
     * The arguments follow the field order; bind passes the ids title_view, message_view,
     * first_button and button_download in that order.
     */
    public Account2faTotpOptinBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull Button firstButton, @NonNull Button buttonDownload) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.firstButton = firstButton;
        this.buttonDownload = buttonDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Account2faTotpOptinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Account2faTotpOptinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params from
        // that parent before the optional addView. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.account_2fa_totp_optin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Account2faTotpOptinBinding bind(@NonNull View view) {
        return new Account2faTotpOptinBinding((LinearLayout) view,
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.message_view),
                view.findViewById(R.id.first_button),
                view.findViewById(R.id.button_download));
    }
}
