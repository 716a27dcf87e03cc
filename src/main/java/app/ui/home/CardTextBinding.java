/*
 * Inflates or binds the card_text layout: a CardView root holding a title and a value TextView,
 * both fetched with unchecked findViewById.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.search.ui.R;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public CardTextBinding(@NonNull CardView card, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.card = card;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return card;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so the returned binding's root is the
        // card, not parent. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View view) {
        // The given view must be a CardView, or the cast throws ClassCastException.
        return new CardTextBinding((CardView) view, view.findViewById(R.id.title_text), view.findViewById(R.id.value_text));
    }
}
