/*
 * Collects the views of the item_placed_bets_single row: four text views, six BetInfoView fields
 * and a nested RecyclerBinding for the outcome_legs_list child. bind resolves every child once
 * from the LinearLayout root, wrapping the outcome list in its own binding first. The constructor
 * then stores all twelve references in final fields. inflate builds the row and routes through
 * bind, so the fields and getRoot always refer to the same tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RecyclerBinding;
import com.evdavio.bettingapp.R;
import com.evdavio.feature.jalvedor.ui.view.BetInfoView;

/**
 * View references of layout/item_placed_bets_single.xml.
 */
public final class PlacedBetsSingleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView quickBetInRunning;
    @NonNull
    public final TextView quickBetEvent;
    @NonNull
    public final TextView quickBetMarket;
    @NonNull
    public final BetInfoView odds;
    @NonNull
    public final BetInfoView stake;
    @NonNull
    public final BetInfoView placedReturns;
    /**
     * Unlike the other fields this holds a binding, not a view: it is whatever
     * RecyclerBinding.bind returns for the outcome_legs_list child.
     */
    @NonNull
    public final RecyclerBinding outcomeLegsList;
    @NonNull
    public final BetInfoView potentialReturns;
    @NonNull
    public final BetInfoView enhancedReturns;
    @NonNull
    public final BetInfoView normalReturns;

    /**
     * Arguments are stored as given, in the order listed; the constructor does no lookups or
     * checks of its own.
     */
    public PlacedBetsSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView type, @NonNull TextView quickBetInRunning, @NonNull TextView quickBetEvent, @NonNull TextView quickBetMarket, @NonNull BetInfoView odds, @NonNull BetInfoView stake, @NonNull BetInfoView placedReturns, @NonNull RecyclerBinding outcomeLegsList, @NonNull BetInfoView potentialReturns, @NonNull BetInfoView enhancedReturns, @NonNull BetInfoView normalReturns) {
        this.rootView = rootView;
        this.type = type;
        this.quickBetInRunning = quickBetInRunning;
        this.quickBetEvent = quickBetEvent;
        this.quickBetMarket = quickBetMarket;
        this.odds = odds;
        this.stake = stake;
        this.placedReturns = placedReturns;
        this.outcomeLegsList = outcomeLegsList;
        this.potentialReturns = potentialReturns;
        this.enhancedReturns = enhancedReturns;
        this.normalReturns = normalReturns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlacedBetsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlacedBetsSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the new row rather than the parent.
        // bind needs this, because it casts root to LinearLayout.
        View root = inflater.inflate(R.layout.item_placed_bets_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlacedBetsSingleItemBinding bind(@NonNull View view) {
        // The BetInfoView ids are matched against the declared parameter types, so a child with
        // one of those ids but another class fails with ClassCastException at this call.
        // RecyclerBinding.bind receives null if outcome_legs_list is absent.
        return new PlacedBetsSingleItemBinding((LinearLayout) view,
                view.findViewById(R.id.type),
                view.findViewById(R.id.quick_bet_in_running),
                view.findViewById(R.id.quick_bet_event),
                view.findViewById(R.id.quick_bet_market),
                view.findViewById(R.id.odds),
                view.findViewById(R.id.stake),
                view.findViewById(R.id.placed_returns),
                RecyclerBinding.bind(view.findViewById(R.id.outcome_legs_list)),
                view.findViewById(R.id.potential_returns),
                view.findViewById(R.id.enhanced_returns),
                view.findViewById(R.id.normal_returns));
    }
}
