/*
 * Wraps a CardView root with a single TextView. bind finds the text by id and keeps both views as
 * final fields, and getRoot returns the card.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** CardView + TextView */
public final class CardTextBinding implements ViewBinding {

    @NonNull public final CardView rootView;
    @NonNull public final TextView text;

    public CardTextBinding(@NonNull CardView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View view) {
        // A non-CardView root throws ClassCastException. A missing text id leaves the field null,
        // because @NonNull is not checked at runtime.
        return new CardTextBinding((CardView) view, view.findViewById(R.id.text));
    }
}
