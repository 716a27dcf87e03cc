/*
 * Gives typed access to the views of the bar laid over a launched game, built by bind from a
 * LinearLayout root. inflate inflates detached, adds the root to the parent only when asked, then
 * passes it to bind. bind looks up the eight child views by id and hands them to the constructor
 * in parameter order. ActivityCasinoGameLaunchBinding reaches this binding by calling bind on its
 * included placeholder_layout view.
 */
package com.evdavio.feature.casino.ui.databinding;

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
import com.evdavio.feature.casino.R;
import ctc.header.ui.CtcHeaderView;

/**
 * View references of layout/layout_casino_game_placeholder.xml: the bar over a casino game with
 * the brand logo, the code header, balance, session time and the deposit buttons.
 */
public final class LayoutCasinoGamePlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView casinoBrandLogo;
    /**
     * The view under ctc_header_view is passed straight into a CtcHeaderView parameter, so the
     * layout must declare that id with this view type.
     */
    @NonNull
    public final CtcHeaderView ctcHeaderView;
    @NonNull
    public final ImageView balanceImageView;
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final ImageView timeoutImageView;
    @NonNull
    public final TextView timeoutTextView;
    /**
     * Two separate deposit buttons, each bound from its own id; both are Button, so swapping their
     * ids in bind would still compile but wire the wrong button.
     */
    @NonNull
    public final Button casinoDepositButton;
    @NonNull
    public final Button depositButton;

    public LayoutCasinoGamePlaceholderBinding(@NonNull LinearLayout rootView, @NonNull ImageView casinoBrandLogo,
                                              @NonNull CtcHeaderView ctcHeaderView, @NonNull ImageView balanceImageView,
                                              @NonNull TextView balanceTextView, @NonNull ImageView timeoutImageView,
                                              @NonNull TextView timeoutTextView, @NonNull Button casinoDepositButton,
                                              @NonNull Button depositButton) {
        this.rootView = rootView;
        this.casinoBrandLogo = casinoBrandLogo;
        this.ctcHeaderView = ctcHeaderView;
        this.balanceImageView = balanceImageView;
        this.balanceTextView = balanceTextView;
        this.timeoutImageView = timeoutImageView;
        this.timeoutTextView = timeoutTextView;
        this.casinoDepositButton = casinoDepositButton;
        this.depositButton = depositButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload here, so every caller passes a parent and the attach flag,
     * and attachToParent true needs a non-null parent.
     */
    @NonNull
    public static LayoutCasinoGamePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_casino_game_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCasinoGamePlaceholderBinding bind(@NonNull View view) {
        // Lookups must follow the constructor's parameter order; the ImageView and TextView pairs
        // share types, so mixing up the balance and timeout ids still compiles.
        return new LayoutCasinoGamePlaceholderBinding((LinearLayout) view,
                view.findViewById(R.id.casino_brand_logo),
                view.findViewById(R.id.ctc_header_view),
                view.findViewById(R.id.balance_image_view),
                view.findViewById(R.id.balance_text_view),
                view.findViewById(R.id.timeout_image_view),
                view.findViewById(R.id.timeout_text_view),
                view.findViewById(R.id.casino_deposit_button),
                view.findViewById(R.id.deposit_button));
    }
}
