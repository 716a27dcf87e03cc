/*
 * Holds the seven views of a suggested-bet row, the root LinearLayout among them. The one-argument
 * inflate delegates with no parent and no attaching. The three-argument inflate inflates detached
 * and attaches by hand when asked. bind then casts the root and looks up each child by id, in
 * constructor order. getRoot returns the root typed as LinearLayout, so callers need no cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/**
 * View references of layout/row_bus_summary.xml.
 */
public final class SuggestedBetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View stripeView;
    @NonNull
    public final TextView eventText;
    @NonNull
    public final TextView marketText;
    @NonNull
    public final LinearLayout worldcupSuggestedBetDescription;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView worldcupSuggestedBetEdit;

    public SuggestedBetBinding(@NonNull LinearLayout rootView, @NonNull View stripeView, @NonNull TextView eventText, @NonNull TextView marketText, @NonNull LinearLayout worldcupSuggestedBetDescription, @NonNull TextView priceText, @NonNull ImageView worldcupSuggestedBetEdit) {
        this.rootView = rootView;
        this.stripeView = stripeView;
        this.eventText = eventText;
        this.marketText = marketText;
        this.worldcupSuggestedBetDescription = worldcupSuggestedBetDescription;
        this.priceText = priceText;
        this.worldcupSuggestedBetEdit = worldcupSuggestedBetEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestedBetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, so
        // whoever adds the view later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestedBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the new root rather than the parent, which bind
        // needs. The root's LayoutParams still come from parent when one is given.
        View root = inflater.inflate(R.layout.row_bus_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestedBetBinding bind(@NonNull View view) {
        // The lookups follow the constructor's parameter order, so a view added to the row needs
        // the same position in both places. The cast throws ClassCastException if the layout's
        // root is not a LinearLayout.
        return new SuggestedBetBinding((LinearLayout) view,
                view.findViewById(R.id.stripe_view),
                view.findViewById(R.id.event_text),
                view.findViewById(R.id.market_text),
                view.findViewById(R.id.worldcup_suggested_bet_description),
                view.findViewById(R.id.price_text),
                view.findViewById(R.id.worldcup_suggested_bet_edit));
    }
}
