/*
 * Restyles a CustomTextInputView when its focus changes, then forwards the event to the view's own
 * focusChangeListener if one is set.
 */
package app.callbacks6;

import android.view.View;

import com.evdavio.core.view.input.CustomTextInputView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CustomTextInputView inputView;

    public FocusChangeListener(CustomTextInputView customTextInputView) {
        this.inputView = customTextInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultFlags = CustomTextInputView.DEFAULT_FLAGS;
        CustomTextInputView customTextInputView = this.inputView;
        // Gaining focus applies a fixed hint style and the normal border. Losing focus applies the
        // same pair as setErrorEnabled(false) but leaves the error view's visibility unchanged.
        if (hasFocus) {
            customTextInputView.applyStyle(2132148236, customTextInputView.getDrawableBackgroundNormalBorder());
        } else {
            customTextInputView.applyStyle(customTextInputView.errorAppearanceId, customTextInputView.getDrawableBackground());
        }
        View.OnFocusChangeListener onFocusChangeListener = customTextInputView.focusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
