/*
 * Gathers the mini bet slip's content views under a FrameLayout root: close icon, Compose view,
 * outcome legs list, stake field and text, each-way text, quick stakes, keyboard, payout and
 * warning texts, the bet button with its texts, and the suspended and placing masks and progress.
 * Four rows, for price changes, line changes, bonus and tax, are held as bindings of their own.
 * They are built by calling each row class's bind on the view found by that row's id, so each row
 * class decides how its children are read. inflate creates the tree, bind assembles everything,
 * and the constructor only stores references.
 */
package app.jalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding6.RecyclerBinding;
import com.evdavio.bettingapp.R;
import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView;
import com.evdavio.feature.jalvedor.ui.view.QuickStakesView;
import com.evdavio.feature.jalvedor.ui.view.StakeTextView;

/**
 * View references of layout/jalvedor_content.xml: the mini bet slip's content (stake entry, quick stakes,
 * keyboard, accept-changes, bonus and tax rows, place-bet button, placing masks).
 */
public final class JalvedorContentBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; it is the view bind receives.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView jalvedorClose;
    @NonNull
    public final ComposeView composeView;
    /**
     * The legs list is held through a RecyclerBinding wrapper, not as a bare RecyclerView.
     */
    @NonNull
    public final RecyclerBinding outcomeLegsList;
    @NonNull
    public final LinearLayout stakeInputField;
    @NonNull
    public final StakeTextView stakeTextView;
    @NonNull
    public final TextView jalvedorEachWayBet;
    @NonNull
    public final QuickStakesView quickStakes;
    @NonNull
    public final NumericKeyboardView numericKeyboard;
    /**
     * A nested binding: its getRoot is the row view inside this layout, not a separately inflated
     * view.
     */
    @NonNull
    public final JalvedorAcceptPriceChangesBinding acceptPriceChanges;
    @NonNull
    public final JalvedorAcceptLineChangesBinding acceptLineChanges;
    @NonNull
    public final JalvedorBonusBinding jalvedorBonus;
    @NonNull
    public final JalvedorTaxInfoBinding taxInfo;
    @NonNull
    public final TextView payoutLimits;
    @NonNull
    public final TextView quickBetWarning;
    @NonNull
    public final FrameLayout betButton;
    @NonNull
    public final TextView placeBetMain;
    @NonNull
    public final TextView placeBetMessage;
    @NonNull
    public final View suspendedMask;
    @NonNull
    public final View placingBetMask;
    @NonNull
    public final ProgressBar placingBetProgress;
    @NonNull
    public final TextView placingBetMessage;

    /**
     * The argument order must match the call in bind. Many parameters share the TextView or View
     * type, so a swap would compile and wire the wrong view, for example putting the placing mask
     * where the suspended mask belongs.
     */
    public JalvedorContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView jalvedorClose,
            @NonNull ComposeView composeView, @NonNull RecyclerBinding outcomeLegsList,
            @NonNull LinearLayout stakeInputField, @NonNull StakeTextView stakeTextView,
            @NonNull TextView jalvedorEachWayBet, @NonNull QuickStakesView quickStakes,
            @NonNull NumericKeyboardView numericKeyboard, @NonNull JalvedorAcceptPriceChangesBinding acceptPriceChanges,
            @NonNull JalvedorAcceptLineChangesBinding acceptLineChanges, @NonNull JalvedorBonusBinding jalvedorBonus,
            @NonNull JalvedorTaxInfoBinding taxInfo, @NonNull TextView payoutLimits, @NonNull TextView quickBetWarning,
            @NonNull FrameLayout betButton, @NonNull TextView placeBetMain, @NonNull TextView placeBetMessage,
            @NonNull View suspendedMask, @NonNull View placingBetMask, @NonNull ProgressBar placingBetProgress,
            @NonNull TextView placingBetMessage) {
        this.rootView = rootView;
        this.jalvedorClose = jalvedorClose;
        this.composeView = composeView;
        this.outcomeLegsList = outcomeLegsList;
        this.stakeInputField = stakeInputField;
        this.stakeTextView = stakeTextView;
        this.jalvedorEachWayBet = jalvedorEachWayBet;
        this.quickStakes = quickStakes;
        this.numericKeyboard = numericKeyboard;
        this.acceptPriceChanges = acceptPriceChanges;
        this.acceptLineChanges = acceptLineChanges;
        this.jalvedorBonus = jalvedorBonus;
        this.taxInfo = taxInfo;
        this.payoutLimits = payoutLimits;
        this.quickBetWarning = quickBetWarning;
        this.betButton = betButton;
        this.placeBetMain = placeBetMain;
        this.placeBetMessage = placeBetMessage;
        this.suspendedMask = suspendedMask;
        this.placingBetMask = placingBetMask;
        this.placingBetProgress = placingBetProgress;
        this.placingBetMessage = placingBetMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JalvedorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the content's FrameLayout root even when a
        // parent is given. Attaching follows only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.jalvedor_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalvedorContentBinding bind(@NonNull View view) {
        // The legs list is looked up once and passed as both of RecyclerBinding's arguments, so
        // one RecyclerView fills both of its slots.
        RecyclerView legs = view.findViewById(R.id.outcomeLegsList);
        // The content view must be a FrameLayout. Each row class's bind casts the view found by
        // the row's id to LinearLayout, so each included row's id must sit on its LinearLayout
        // root.
        return new JalvedorContentBinding((FrameLayout) view,
                view.findViewById(R.id.jalvedorClose),
                view.findViewById(R.id.composeView),
                new RecyclerBinding(legs, legs),
                view.findViewById(R.id.stakeInputField),
                view.findViewById(R.id.stakeTextView),
                view.findViewById(R.id.jalvedorEachWayBet),
                view.findViewById(R.id.quickStakes),
                view.findViewById(R.id.numericKeyboard),
                JalvedorAcceptPriceChangesBinding.bind(view.findViewById(R.id.acceptPriceChanges)),
                JalvedorAcceptLineChangesBinding.bind(view.findViewById(R.id.acceptLineChanges)),
                JalvedorBonusBinding.bind(view.findViewById(R.id.jalvedorBonus)),
                JalvedorTaxInfoBinding.bind(view.findViewById(R.id.taxInfo)),
                view.findViewById(R.id.payoutLimits),
                view.findViewById(R.id.quickBetWarning),
                view.findViewById(R.id.betButton),
                view.findViewById(R.id.placeBetMain),
                view.findViewById(R.id.placeBetMessage),
                view.findViewById(R.id.suspendedMask),
                view.findViewById(R.id.placingBetMask),
                view.findViewById(R.id.placingBetProgress),
                view.findViewById(R.id.placingBetMessage));
    }
}
