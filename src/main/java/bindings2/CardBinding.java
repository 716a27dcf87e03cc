package bindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * The card's content is a nested SpinnerFormBinding; getRoot returns the CardView that wraps it.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final SpinnerFormBinding contentBinding;
    @NonNull
    public final CardView rootView;

    public CardBinding(@NonNull CardView rootView, @NonNull SpinnerFormBinding contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
