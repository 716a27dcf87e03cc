/*
 * Inflates the filter radio layout and binds it, checking that each required view exists and
 * naming the first missing one in a NullPointerException. The card is bound as a nested
 * TextCardBinding before the radio button is looked up, so a card fault is reported ahead of a
 * radio fault.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdavio.commons.presentation.views.custom.FilterRadioButton;

import androidx.viewbinding.ViewBinding;

public final class FilterRadioBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextCardBinding filterCard;

    @NonNull
    public final FilterRadioButton filterRadio;

    public FilterRadioBinding(@NonNull ConstraintLayout root, @NonNull TextCardBinding filterCard,
            @NonNull FilterRadioButton filterRadio) {
        this.root = root;
        this.filterCard = filterCard;
        this.filterRadio = filterRadio;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
            RadioGroup parent) {
        // Passing parent with attachToParent false lets the parent generate the root's layout
        // params while leaving the root detached. The caller must add it to the RadioGroup itself.
        View root = inflater.inflate(R.layout.filter_radio, parent, false);
        // id of the first required view that turns out to be missing
        int missingId = R.id.filter_card;
        // findChildViewById searches only the root's children and their subtrees, so the root's
        // own id never matches.
        View filterCard = ViewBindings.findChildViewById(root, R.id.filter_card);
        if (filterCard != null) {
            TextView cardText = (TextView) ViewBindings.findChildViewById(filterCard, R.id.card_text);
            if (cardText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                        filterCard.getResources().getResourceName(R.id.card_text)));
            }
            TextCardBinding filterCardBinding = new TextCardBinding(
                    (ConstraintLayout) filterCard,
                    cardText);

            FilterRadioButton filterRadio = (FilterRadioButton) ViewBindings.findChildViewById(root, R.id.filter_radio);
            if (filterRadio != null) {
                return new FilterRadioBinding((ConstraintLayout) root, filterCardBinding, filterRadio);
            }
            // Reached only when the card was bound but filter_radio is absent, so the final throw
            // names filter_radio. If filter_card itself is missing, the block is skipped and
            // missingId keeps filter_card.
            missingId = R.id.filter_radio;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(missingId)));
    }
}
