package evtavio.binding;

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

/**
 * Holds views of a layout rooted in a LinearLayout; all eleven fields are final and set only in
 * the constructor.
 */
public final class CashoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * content is a child ConstraintLayout, distinct from rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final CashingOutStateView stateView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final CardView card2;

    @NonNull
    public final PartialCashoutSeekBarView seekBar;

    @NonNull
    public final BetStakeView stakeView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * card and card2 are both CardView, so swapping them still compiles; the other parameters have
     * distinct types.
     */
    public CashoutBinding(@NonNull LinearLayout rootView,
                          @NonNull ConstraintLayout content,
                          @NonNull CashingOutStateView stateView,
                          @NonNull ProgressBar progress,
                          @NonNull RecyclerView recyclerView,
                          @NonNull CardView card,
                          @NonNull AppCompatTextView amountText,
                          @NonNull CardView card2,
                          @NonNull PartialCashoutSeekBarView seekBar,
                          @NonNull BetStakeView stakeView,
                          @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.content = content;
        this.stateView = stateView;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.card = card;
        this.amountText = amountText;
        this.card2 = card2;
        this.seekBar = seekBar;
        this.stakeView = stakeView;
        this.icon = icon;
    }

    /**
     * Returns the outer LinearLayout, not content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
