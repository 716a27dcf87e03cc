/*
 * Builds a compound input view: the constructor reads two style ids from the theme, inflates the
 * subclass layout into this LinearLayout, and lets the subclass supply its TextInputLayout and
 * error TextView. Error state is shown by changing the hint appearance and background together
 * through applyStyle and by switching the error view between VISIBLE and GONE. Subclass hooks run
 * inside this constructor, before subclass field initializers, so they must not rely on subclass
 * fields.
 */
package app.callbacks6;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.textinput.TextInputLayoutHelper;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseTextInput extends LinearLayout {

    /**
     * Read from index 1 of textInputAttrs, or -1 when absent; applied as the hint appearance when
     * the error is cleared.
     */
    public final int errorAppearanceId;
    /**
     * Read from index 0 of textInputAttrs, or -1 when absent; applied as the hint appearance while
     * an error is shown.
     */
    public final int errorStyleId;
    public final View rootView;
    public TextInputLayout textInputLayout;
    public TextView errorView;

    public BaseTextInput(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseTextInput(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, StyleableIds.textInputAttrs, 0, 0);

        try {
            errorAppearanceId = typedArray.getResourceId(1, -1);
            errorStyleId = typedArray.getResourceId(0, -1);
        } finally {
            typedArray.recycle();
        }
        // Inflation comes first so that the views onPreInflate and initViews look up already
        // exist.
        rootView = inflate(getContext(), getLayoutResId(), this);
        onPreInflate();
        initViews();
    }

    public abstract int getLayoutResId();

    public abstract TextView createErrorView();

    public abstract TextInputLayout getTextInputLayout();

    /**
     * Called after the layout is inflated, before {@link BaseTextInput#initViews()}.
     */
    public void onPreInflate() {
    }

    public void initViews() {
        errorView = createErrorView();
        textInputLayout = getTextInputLayout();

        textInputLayout.setBackgroundResource(getDrawableBackgroundShape());
        TextInputLayoutHelper.alignEndIconMargins(textInputLayout);
    }

    public int getDrawableBackgroundNormalBorder() {
        return 2131231821;
    }

    public int getDrawableBackground() {
        return 2131231824;
    }

    public int getDrawableBackgroundWithErrorBorder() {
        return 2131231825;
    }

    public int getDrawableDisabledBackground() {
        return 2131231826;
    }

    public int getDrawableBackgroundShape() {
        // Returns the same id as getDrawableBackground, but initViews uses this one for the first
        // background.
        return 2131231824;
    }

    public final void applyStyle(int hintStyleId, int background) {
        textInputLayout.setHintTextAppearance(hintStyleId);
        textInputLayout.setBackgroundResource(background);
    }

    public TextView getErrorView() {
        return errorView;
    }

    public void setError(String errorHtml) {
        setErrorWithoutLinks(errorHtml);
        // Set after the text so that links in the HTML respond to taps.
        errorView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setErrorEnabled(boolean errorEnabled) {
        if (errorEnabled) {
            applyStyle(errorStyleId, getDrawableBackgroundWithErrorBorder());
            errorView.setVisibility(VISIBLE);
        } else {
            applyStyle(errorAppearanceId, getDrawableBackground());
            errorView.setVisibility(GONE);
        }
    }

    public void setErrorWithoutLinks(String errorHtml) {
        // Null, empty and whitespace-only text all disable the error; for example, "  " is not
        // empty but trims to empty.
        setErrorEnabled(!TextUtils.isEmpty(errorHtml) && !errorHtml.trim().isEmpty());
        setErrorViewText(errorHtml);
    }

    private void setErrorViewText(String errorHtml) {
        // Blank input keeps the old text but hides it; any other input is trimmed and parsed as
        // legacy-mode HTML.
        if (errorHtml == null || errorHtml.trim().isEmpty()) {
            errorView.setVisibility(GONE);
        } else {
            errorView.setText(Html.fromHtml(errorHtml.trim(), Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
