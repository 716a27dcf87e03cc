/*
 * Pairs a root ConstraintLayout with one TextView. FilterRadioBinding builds it from the
 * filter_card view and its card_text child after checking that both exist.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cardText;

    public TextCardBinding(@NonNull ConstraintLayout root, @NonNull TextView cardText) {
        this.root = root;
        this.cardText = cardText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
