package app.binding6;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/** CardView + アクションボタン */
public final class CardActionBinding implements ViewBinding {

    /**
     * The CardView root is what getRoot returns. actionButton is exposed as a field.
     */
    @NonNull public final CardView rootView;
    @NonNull public final Button actionButton;

    public CardActionBinding(@NonNull CardView rootView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
