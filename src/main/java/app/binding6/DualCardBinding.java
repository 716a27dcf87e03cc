/*
 * Wraps a LinearLayout root holding two CardViews. bind finds both cards by id and keeps them as
 * final fields, and getRoot returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** 2つのCardView */
public final class DualCardBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;
    @NonNull public final CardView firstCard;
    @NonNull public final CardView secondCard;

    public DualCardBinding(@NonNull LinearLayout rootView,
                           @NonNull CardView firstCard,
                           @NonNull CardView secondCard) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DualCardBinding bind(@NonNull View view) {
        // Both cards share the CardView type, so swapping the first_card and second_card lookups
        // would compile but expose each card under the other's name.
        return new DualCardBinding((LinearLayout) view, view.findViewById(R.id.first_card),
                view.findViewById(R.id.second_card));
    }
}
