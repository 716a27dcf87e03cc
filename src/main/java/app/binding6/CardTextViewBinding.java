/*
 * Inflates the card_text_view layout, or binds an inflated one, into a CardView root holding a
 * divider and a text view. Both inflate overloads call bind after inflating. bind looks up each
 * child by id and stores it in a final field. getRoot returns the card.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdavio.bettingapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** 区切り線 + テキスト */
public final class CardTextViewBinding implements ViewBinding {

    @NonNull public final CardView rootView;
    @NonNull public final View divider;
    @NonNull public final TextView textView;

    public CardTextViewBinding(@NonNull CardView rootView,
                               @NonNull View divider,
                               @NonNull TextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. It is added to only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.card_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextViewBinding bind(@NonNull View view) {
        // The divider comes before the text view, matching the constructor order. findViewById is
        // generic, so the second lookup is cast to TextView and fails with ClassCastException if
        // that id is on another view type.
        return new CardTextViewBinding((CardView) view,
                view.findViewById(R.id.divider),
                view.findViewById(R.id.text_view));
    }
}
