/*
 * Text input identical to CustomTextInputView except for the layout it reports, which also holds a
 * progress bar; getProgressBar looks that bar up by id on every call.
 */
package com.evdavio.core.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomTextWithProgressInputView extends CustomTextInputView {

    public CustomTextWithProgressInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return 2131624192 /* R.layout.cbv_text_with_progress_input_layout */;
    }

    public ProgressBar getProgressBar() {
        return (ProgressBar) findViewById(2131428263 /* R.id.cbvProgressBar */);
    }
}
