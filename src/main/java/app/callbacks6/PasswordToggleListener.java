/*
 * Click handler that passes the opposite of a fixed flag to togglePasswordVisibility.
 */
package app.callbacks6;

import android.view.View;

import com.evdavio.core.view.input.CustomTextInputView;

public final class PasswordToggleListener implements View.OnClickListener {
    public final CustomTextInputView view;
    public final boolean showPassword;

    public PasswordToggleListener(CustomTextInputView customTextInputView, boolean showPassword) {
        this.view = customTextInputView;
        this.showPassword = showPassword;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlags = CustomTextInputView.DEFAULT_FLAGS;
        // The flag is captured once, so every click sends the same value; for example, built with
        // true, each click passes false.
        this.view.togglePasswordVisibility(!this.showPassword);
    }
}
