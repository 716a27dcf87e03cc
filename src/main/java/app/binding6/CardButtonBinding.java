/*
 * Wraps a card layout with a CardView root and a single Button. bind takes an already inflated
 * view, casts it and finds the button. The binding then keeps both views as final fields, and
 * getRoot returns the card.
 */
package app.binding6;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.evdavio.bettingapp.R;

/** CardView + Button */
public final class CardButtonBinding implements ViewBinding {

    @NonNull public final CardView rootView;
    @NonNull public final Button button;

    public CardButtonBinding(@NonNull CardView rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout 2131624075 (CardView root, Button @id/button). */
    @NonNull
    public static CardButtonBinding bind(@NonNull View view) {
        // bind inflates nothing, so the view must already contain the button as a child. A root
        // that is not a CardView fails here with ClassCastException.
        return new CardButtonBinding((CardView) view, view.findViewById(R.id.button));
    }
}
