package app.binding6;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import providers3.RecyclerBinding;
import androidx.viewbinding.ViewBinding;

/** CardView + ボタン + 区切り線 */
public final class CardButtonDividerBinding implements ViewBinding {

    /**
     * The CardView root is what getRoot returns. The button and divider are exposed as fields.
     */
    @NonNull public final CardView rootView;
    @NonNull public final Button button;
    @NonNull public final View divider;

    /**
     * RecyclerBinding here is the providers3 type, not the one in this package.
     */
    public CardButtonDividerBinding(@NonNull CardView rootView,
                                    @NonNull Button button,
                                    @NonNull RecyclerBinding recyclerBinding,
                                    @NonNull View divider) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
