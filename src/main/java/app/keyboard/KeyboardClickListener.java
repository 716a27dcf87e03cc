/*
 * Forwards a tap to the numeric keyboard as a press of the digit fixed at construction, passing
 * false as the second argument.
 */
package app.keyboard;

import android.view.View;

import com.evdavio.feature.jalvedor.ui.view.NumericKeyboardView;

public final class KeyboardClickListener implements View.OnClickListener {
    public final NumericKeyboardView keyboard;
    public final int digit;

    public KeyboardClickListener(NumericKeyboardView keyboard, int digit) {
        this.keyboard = keyboard;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = NumericKeyboardView.DEFAULT_VALUE;
        keyboard.onKeyPressed(digit, false);
    }
}
