/*
 * Holds a LinearLayout root and one custom text input passed to the constructor. getRoot returns
 * the root so the row can be placed in a parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomTextInputView;

public final class TextInputRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTextInputView inputView;

    public TextInputRowBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomTextInputView inputView
    ) {
        this.rootLayout = rootLayout;
        this.inputView = inputView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
