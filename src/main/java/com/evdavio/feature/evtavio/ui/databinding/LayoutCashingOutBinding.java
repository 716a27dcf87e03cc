/*
 * Gives typed access to the views of the cashing-out layout, built by bind from a LinearLayout
 * root. Both inflate overloads inflate detached, add the root to the parent only when asked, and
 * finish in bind. bind looks up the ten child views by id and passes them to the constructor in
 * declaration order. These are the state view, progress bar, list, cashout card, amount text, a
 * second card, partial cashout seek bar, stake view and suspensions info icon.
 */
package com.evdavio.feature.evtavio.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.BetStakeView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.CashingOutStateView;
import com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout.PartialCashoutSeekBarView;

public final class LayoutCashingOutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final CashingOutStateView cashingOutStateView;

    @NonNull
    public final ProgressBar cashoutProgressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView openBetsCashoutButton;

    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Bound from R.id.card2 and typed CardView like openBetsCashoutButton, so which card each
     * field holds depends only on the id passed to it in bind.
     */
    @NonNull
    public final CardView card2;

    @NonNull
    public final PartialCashoutSeekBarView openBetsSeekBarView;

    @NonNull
    public final BetStakeView stakeView;

    @NonNull
    public final AppCompatImageView openBetsSuspensionsInfoView;

    /**
     * openBetsCashoutButton and card2 are both CardView, so swapping them still compiles; the other parameters have
     * distinct types.
     */
    public LayoutCashingOutBinding(@NonNull LinearLayout rootView,
                          @NonNull ConstraintLayout content,
                          @NonNull CashingOutStateView cashingOutStateView,
                          @NonNull ProgressBar cashoutProgressView,
                          @NonNull RecyclerView recyclerView,
                          @NonNull CardView openBetsCashoutButton,
                          @NonNull AppCompatTextView amountText,
                          @NonNull CardView card2,
                          @NonNull PartialCashoutSeekBarView openBetsSeekBarView,
                          @NonNull BetStakeView stakeView,
                          @NonNull AppCompatImageView openBetsSuspensionsInfoView) {
        this.rootView = rootView;
        this.content = content;
        this.cashingOutStateView = cashingOutStateView;
        this.cashoutProgressView = cashoutProgressView;
        this.recyclerView = recyclerView;
        this.openBetsCashoutButton = openBetsCashoutButton;
        this.amountText = amountText;
        this.card2 = card2;
        this.openBetsSeekBarView = openBetsSeekBarView;
        this.stakeView = stakeView;
        this.openBetsSuspensionsInfoView = openBetsSuspensionsInfoView;
    }

    /**
     * Returns the outer LinearLayout, not content, so whoever adds this binding's view to a parent
     * gets the whole layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCashingOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so layout attributes on the XML root take effect
        // only once a parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCashingOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached and the root is added afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_cashing_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCashingOutBinding bind(@NonNull View view) {
        // The root must be a LinearLayout for the cast to hold. The ten lookups follow the
        // constructor's parameter order, and a swap of the two CardView ids would compile but bind
        // the wrong cards.
        return new LayoutCashingOutBinding((LinearLayout) view,
                view.findViewById(R.id.content),
                view.findViewById(R.id.cashing_out_state_view),
                view.findViewById(R.id.cashout_progress_view),
                view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.open_bets_cashout_button),
                view.findViewById(R.id.amount_text),
                view.findViewById(R.id.card2),
                view.findViewById(R.id.open_bets_seek_bar_view),
                view.findViewById(R.id.stake_view),
                view.findViewById(R.id.open_bets_suspensions_info_view));
    }
}
