/*
 * Holds the text views of one placed-bet row in the bet slip: outcome, description, each-way
 * label, and the current and previous odds. Callers get an instance from inflate for a new row, or
 * from bind for a view already inflated from this layout, and then write into the fields directly.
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
 * View references of layout/item_jalvedor_betstobeplaced_1_title.xml.
 */
public final class BetslipBetsPlacedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView betsPlacedTxtOutcome;
    @NonNull
    public final TextView betsPlacedTxtDescription;
    @NonNull
    public final TextView jalvedorBetsPlacedEachWay;
    @NonNull
    public final TextView betsPlacedTxtOddsValue;
    @NonNull
    public final TextView betsPlacedTxtOddsOldValue;

    public BetslipBetsPlacedBinding(@NonNull LinearLayout rootView, @NonNull TextView betsPlacedTxtOutcome, @NonNull TextView betsPlacedTxtDescription, @NonNull TextView jalvedorBetsPlacedEachWay, @NonNull TextView betsPlacedTxtOddsValue, @NonNull TextView betsPlacedTxtOddsOldValue) {
        this.rootView = rootView;
        this.betsPlacedTxtOutcome = betsPlacedTxtOutcome;
        this.betsPlacedTxtDescription = betsPlacedTxtDescription;
        this.jalvedorBetsPlacedEachWay = jalvedorBetsPlacedEachWay;
        this.betsPlacedTxtOddsValue = betsPlacedTxtOddsValue;
        this.betsPlacedTxtOddsOldValue = betsPlacedTxtOddsOldValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BetslipBetsPlacedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied until the row
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetslipBetsPlacedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still lets the inflater read its layout params, while attachToRoot false
        // keeps the returned view as the row root that bind casts.
        View root = inflater.inflate(R.layout.item_jalvedor_betstobeplaced_1_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BetslipBetsPlacedBinding bind(@NonNull View view) {
        return new BetslipBetsPlacedBinding((LinearLayout) view,
                view.findViewById(R.id.betsPlacedTxtOutcome),
                view.findViewById(R.id.betsPlacedTxtDescription),
                view.findViewById(R.id.jalvedorBetsPlacedEachWay),
                view.findViewById(R.id.betsPlacedTxtOddsValue),
                view.findViewById(R.id.betsPlacedTxtOddsOldValue));
    }
}
