/*
 * Inflates or binds a card holding an odds button, a nested binding for the outcome legs list and
 * a divider. Both inflate overloads end in bind. bind casts the root to CardView, looks each child
 * up by id and wraps the list view in its own binding. getRoot hands back the card, which the
 * caller attaches unless attachToParent was true.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.ui.binding.RecyclerBinding;
import androidx.viewbinding.ViewBinding;

/** CardView + ボタン + 区切り線 */
public final class CardButtonDividerBinding implements ViewBinding {

    /**
     * The CardView root is what getRoot returns. The oddsButton, outcomeLegsList and divider are exposed as fields.
     */
    @NonNull public final CardView rootView;
    @NonNull public final Button oddsButton;
    @NonNull public final RecyclerBinding outcomeLegsList;
    @NonNull public final View divider;

    /**
     * RecyclerBinding here is the app.ui.binding type (a RecyclerView root), not the one in this package.
     */
    public CardButtonDividerBinding(@NonNull CardView rootView,
                                    @NonNull Button oddsButton,
                                    @NonNull RecyclerBinding outcomeLegsList,
                                    @NonNull View divider) {
        this.rootView = rootView;
        this.oddsButton = oddsButton;
        this.outcomeLegsList = outcomeLegsList;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is not in any hierarchy, and the caller
        // must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false even when a parent is given, so the
        // parent only supplies layout params. The root is then added only in the next step. A true
        // attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.view_card_button_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonDividerBinding bind(@NonNull View view) {
        // Arguments are evaluated left to right. The odds button is found first, then the nested
        // list binding is built, then the divider is found. The outcome_legs_list id must be
        // inside this card.
        return new CardButtonDividerBinding((CardView) view,
                view.findViewById(R.id.odds_button),
                RecyclerBinding.bind(view.findViewById(R.id.outcome_legs_list)),
                view.findViewById(R.id.divider));
    }
}
