package app.ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomSpinnerWithTitleView;
import com.evdavio.core.view.input.CustomTextInputView;
import com.evdavio.core.view.mobile.MobileNumberInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a form with a title and subtitle, name, email and password inputs, a mobile
 * number input, a clear button and a country spinner, all under a relative layout root.
 */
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
}
