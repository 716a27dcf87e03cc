package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with a single message text view inside a constraint layout. getRoot returns that
 * layout.
 */
public final class TextLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageText;

    public TextLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
