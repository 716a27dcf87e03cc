/*
 * TextInputLayout subclass that adds no behaviour and only forwards the three standard view
 * constructors, so it can be inflated from XML under its own type.
 */
package com.evdavio.feature.account.ui.presentation.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class BvTextInputLayout extends TextInputLayout {

    public BvTextInputLayout(Context context) {
        super(context);
    }

    public BvTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BvTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
