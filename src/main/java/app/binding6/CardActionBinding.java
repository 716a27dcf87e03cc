/*
 * Wraps a card whose root is a CardView holding one Button. bind looks the button up once, and the
 * views are then kept as final fields. getRoot returns the card itself, so callers add or measure
 * that view.
 */
package app.binding6;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** CardView + アクションボタン */
public final class CardActionBinding implements ViewBinding {

    @NonNull public final CardView rootView;
    @NonNull public final Button button;

    public CardActionBinding(@NonNull CardView rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is not a CardView. findViewById searches
        // only this card's subtree and returns null if no child has the button id.
        return new CardActionBinding((CardView) view, view.findViewById(R.id.button));
    }
}
