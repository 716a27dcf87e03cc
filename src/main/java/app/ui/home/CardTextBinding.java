package app.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is a CardView, so getRoot returns the card itself; titleText and valueText are its two
 * texts.
 */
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
}
