/*
 * Recolors the end icon of a CustomTextInputView's TextInputLayout on each text change, depending
 * on whether the field is empty.
 */
package app.callbacks6;

import android.content.res.ColorStateList;
import android.text.TextUtils;

import com.evdavio.commons.presentation.views.listeners.OnTextChangeWatcher;
import com.evdavio.core.view.input.CustomTextInputView;

public final class TextChangeTintListener extends OnTextChangeWatcher {
    public final CustomTextInputView inputView;

    public TextChangeTintListener(CustomTextInputView customTextInputView) {
        this.inputView = customTextInputView;
    }

    @Override
    public final void onChanged(CharSequence charSequence) {
        CustomTextInputView customTextInputView = this.inputView;
        // Null or empty text picks hintColor and any other text picks underlineColor, so "" gives
        // hintColor and "a" gives underlineColor; ColorStateList.valueOf applies that one color in
        // every state.
        customTextInputView.textInputLayout.setEndIconTintList(ColorStateList.valueOf((charSequence == null || TextUtils.isEmpty(charSequence)) ? customTextInputView.hintColor : customTextInputView.underlineColor));
    }
}
