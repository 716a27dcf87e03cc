/*
 * Holds the views of the form layout: a RelativeLayout root with a title and subtitle, name, email
 * and password inputs, a mobile number input, a clear button and a country spinner. inflate builds
 * the view tree and hands it to bind. bind looks each child up by id once, so callers can use the
 * fields directly instead of calling findViewById again.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;
import com.evdavio.core.view.input.CustomTextInputView;
import com.evdavio.core.view.mobile.MobileNumberInputLayout;

import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

public final class FormLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final CustomTextInputView nameInput;

    @NonNull
    public final CustomTextInputView emailInput;

    @NonNull
    public final CustomTextInputView passwordInput;

    @NonNull
    public final MobileNumberInputLayout mobileNumberInput;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final CustomSpinnerWithTitleView countrySpinner;

    public FormLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull CustomTextInputView nameInput,
            @NonNull CustomTextInputView emailInput,
            @NonNull CustomTextInputView passwordInput,
            @NonNull MobileNumberInputLayout mobileNumberInput,
            @NonNull ImageButton clearButton,
            @NonNull CustomSpinnerWithTitleView countrySpinner) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.mobileNumberInput = mobileNumberInput;
        this.clearButton = clearButton;
        this.countrySpinner = countrySpinner;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the parent only supplies layout parameters;
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormLayoutBinding bind(@NonNull View view) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException. An id absent
        // from the tree gives a null field, because the lookups are passed through unchecked. The
        // argument order must match the constructor's parameters.
        return new FormLayoutBinding((RelativeLayout) view, view.findViewById(R.id.title), view.findViewById(R.id.subtitle),
                view.findViewById(R.id.name_input), view.findViewById(R.id.email_input), view.findViewById(R.id.password_input),
                view.findViewById(R.id.mobile_number_input), view.findViewById(R.id.clear_button), view.findViewById(R.id.country_spinner));
    }
}
