/*
 * Material text field built on BaseTextInput whose constructor reads styled attributes from
 * StyleableIds.colorAttrs to set up the inner EditText: hint, view id, height, input type with an
 * optional password toggle, content description, focus and enabled state, placeholder, line count,
 * maximum length and background. All reads happen inside one try block, so the TypedArray is
 * recycled afterwards. The EditText's own focus listener is a FocusChangeListener bound to this
 * view. Password visibility is held in passwordVisible and switched by togglePasswordVisibility.
 */
package com.evdavio.core.view.input;

import app.callbacks6.BaseTextInput;
import app.callbacks6.BooleanListener;
import app.callbacks6.FocusChangeListener;
import app.callbacks6.PasswordToggleListener;
import app.callbacks6.StyleableIds;
import app.callbacks6.TextChangeTintListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

public class CustomTextInputView extends BaseTextInput {

    /**
     * Set in the constructor to the same color resource as underlineColor, just before the
     * TextChangeTintListener is attached.
     */
    @ColorInt
    public int hintColor;

    @ColorInt
    public int underlineColor;

    public final EditText editText;

    public static final int DEFAULT_FLAGS =
        (0);

    public BooleanListener onShowPasswordListener;
    public View.OnFocusChangeListener focusChangeListener;
    /**
     * False until togglePasswordVisibility runs, so a password field with the toggle starts
     * hidden.
     */
    public boolean passwordVisible;
    /** Translated message for a value that fails the field's pattern (set by the registration rows). */
    public String regexErrorText;

    @SuppressLint ("ClickableViewAccessibility")
    public CustomTextInputView(Context context, final AttributeSet attrs) {
        super(context, attrs);
        // getEditText reads the textInputLayout field, so that layout must already be set when the
        // superclass constructor returns.
        editText = getEditText();

        // Styling attributes
        TypedArray themedAttributes = context
            .getTheme()
            .obtainStyledAttributes(attrs, StyleableIds.colorAttrs,
                0, 0);

        try {
            // Attribute indexes are positions in StyleableIds.colorAttrs; index 3 holds the
            // initial hint.
            String initialHint = themedAttributes.getString(3);
            setCustomHint(initialHint);

            // Derives the field's id from the root view's id plus a fixed offset; Math.abs turns a
            // negative sum into a positive id.
            editText.setId(Math.abs(getRootView().getId() + 2131428260 /* R.id.cbvEditText */));

            // -1 marks a missing attribute, in which case the layout keeps the height it has from
            // XML.
            int height = themedAttributes.getDimensionPixelSize(5, -1);
            if (height != -1) {
                TextInputLayout textInputLayout = getTextInputLayout();
                ViewGroup.LayoutParams layoutParams = textInputLayout.getLayoutParams();
                layoutParams.height = height;
                textInputLayout.setLayoutParams(layoutParams);
            }

            setFunctionalityByInputType(themedAttributes);

            String description = themedAttributes.getString(0);

            if (!TextUtils.isEmpty(description)) {
                editText.setContentDescription(description);
            }

            setColors(themedAttributes);

            if (editText != null) {
                hintColor = androidx.core.content.ContextCompat.getColor(getContext(), 2131107455 /* R.color.color_progress_bar */);
                underlineColor = androidx.core.content.ContextCompat.getColor(getContext(), 2131107455 /* R.color.color_progress_bar */);
                editText.addTextChangedListener(new TextChangeTintListener(this));
            }
        } finally {
            // Placed in finally so the array is returned even when a setup step throws.
            themedAttributes.recycle();
        }

    }

    private void setColors(TypedArray themedAttributes) {
        OnFocusChangeListener focusChangeAction = new FocusChangeListener(this);
        editText.setOnFocusChangeListener(focusChangeAction);

        boolean isFocusEnabled = themedAttributes
            .getBoolean(2, true);
        editText.setFocusable(isFocusEnabled);

        boolean isEnabled = themedAttributes
            .getBoolean(1, true);
        editText.setEnabled(isEnabled);

        String placeHolder = themedAttributes
            .getString(8);
        // A placeholder is shown only on enabled fields, and only when the attribute is non-empty.
        if (!TextUtils.isEmpty(placeHolder) && isEnabled) {

            textInputLayout.setPlaceholderText(placeHolder);
        }

        // -1 means no color resource was given, so the layout keeps its default placeholder color.
        int placeHolderTextColorId = themedAttributes
            .getResourceId(9, -1);
        if (placeHolderTextColorId != -1) {
            textInputLayout.setPlaceholderTextColor(ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(
                    getContext(),
                    placeHolderTextColorId)));
        }

        // Both helpers ignore values of zero or less, so missing attributes (read as -1) change
        // nothing.
        setLines(themedAttributes.getInt(6, -1));

        setMaxLength(themedAttributes.getInt(7, -1));

        if (isEnabled) {
            applyStyle(errorAppearanceId, getDrawableBackground());
        } else {
            applyStyle(errorAppearanceId, getDrawableDisabledBackground());
        }
    }

    private void setFunctionalityByInputType(TypedArray themedAttributes) {
        // The second argument is the input type used when the attribute is missing.
        int inputType = themedAttributes
            .getInt(4, 8192);

        // Add functionality that is restricted to input type
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            boolean showVisibilitySwitcher = themedAttributes
                .getBoolean(10, false);

            if (showVisibilitySwitcher) {
                togglePasswordVisibility(passwordVisible);
            }

            // The password variation alone carries no class bits, so TYPE_CLASS_TEXT is added
            // before setInputType; other values are applied as given.
            inputType = InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }

        editText.setInputType(inputType);
    }

    private void setLines(int lines) {
        // A positive count fixes the height: for example, 3 sets lines, min lines and max lines
        // all to 3 and turns off single-line mode.
        if (lines > 0) {
            TextView input = editText;
            input.setSingleLine(false);
            input.setLines(lines);
            input.setMaxLines(lines);
            input.setMinLines(lines);
            input.setGravity(Gravity.START);
            input.setImeOptions(EditorInfo.IME_ACTION_NONE);
        }
    }

    private void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            // Replaces any existing filters with a single length limit; for example, 10 stops
            // input after ten characters.
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(fArray);
        }
    }

    @Override
    public final TextView createErrorView() {
        return findViewById(2131428261);
    }

    /**
     * Switches the EditText between visible and masked text, sets the matching end icon and
     * registers a new click listener built with the new state; does nothing while the EditText is
     * null.
     */
    public final void togglePasswordVisibility(boolean showPassword) {
        TextView input = editText;
        if (input != null) {
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);

            if (showPassword) {
                // show password
                input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                textInputLayout.setEndIconDrawable(2131232095);
            } else {
                // hide password
                input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                textInputLayout.setEndIconDrawable(2131232096);
            }

            textInputLayout.setEndIconOnClickListener(new PasswordToggleListener(this, showPassword));

            passwordVisible = showPassword;

            // The listener hears every call, including calls that leave the state unchanged.
            if (onShowPasswordListener != null) {
                onShowPasswordListener.onStateChanged(showPassword);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131624191 /* R.layout.cbv_text_input_layout */;
    }

    public EditText getEditText() {
        return textInputLayout.getEditText();
    }

    public TextInputLayout getInputLayout() {
        return textInputLayout;
    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public TextInputLayout getTextInputLayout() {
        // Looks the layout up by id on every call, unlike getInputLayout, which returns the stored
        // field.
        return (TextInputLayout) findViewById(2131428262 /* R.id.cbvTextInputLayout */);
    }

    public void setCustomHint(String hint) {
        // Does nothing while textInputLayout is null; setHint below has no such check.
        if (textInputLayout != null) {
            textInputLayout.setHint(hint);
        }
    }

    public void setHint(@NotNull String hint) {
        textInputLayout.setHint(hint);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Registered on this view, the layout and the EditText, so a tap on any of them reaches
        // the listener.
        super.setOnClickListener(listener);
        textInputLayout.setOnClickListener(listener);
        editText.setOnClickListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Only kept in the field, not passed on to the superclass.
        focusChangeListener = listener;
    }

    public void setOnShowPasswordListener(BooleanListener listener) {
        onShowPasswordListener = listener;
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
