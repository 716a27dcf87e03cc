/*
 * Wraps a ConstraintLayout and returns it from getRoot. rootLayout is the binding's only field and
 * is set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button primaryButton,
            @NonNull Button secondaryButton
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
