/*
 * Wraps the betslip_odds_info layout, a LinearLayout root with a bets-placed text and a
 * potential-return text. inflate builds the tree and hands it to bind, which resolves the two
 * children by id. Unlike most sibling bindings there is no one-argument inflate, so callers pass a
 * parent or null themselves.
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

import com.evdavio.bettingapp.R;

/**
 * View references of layout/betslip_odds_info.xml.
 */
public final class BetslipOddsInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView betsPlacedText;
    @NonNull
    public final TextView potentialReturnText;

    public BetslipOddsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView betsPlacedText, @NonNull TextView potentialReturnText) {
        this.rootView = rootView;
        this.betsPlacedText = betsPlacedText;
        this.potentialReturnText = potentialReturnText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipOddsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.betslip_odds_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipOddsInfoBinding bind(@NonNull View view) {
        // The cast throws ClassCastException unless the layout root is a LinearLayout. Each lookup
        // returns null for an id not in the tree.
        return new BetslipOddsInfoBinding((LinearLayout) view,
                view.findViewById(R.id.betsPlacedText),
                view.findViewById(R.id.potentialReturnText));
    }
}
