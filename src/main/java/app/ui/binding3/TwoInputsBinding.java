/*
 * Holds two custom text input references with no separate container view. getRoot returns
 * firstInput, so the first input serves as the binding's root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;

import com.evdavio.core.view.input.CustomTextInputView;

public final class TwoInputsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CustomTextInputView firstInput;

    @NonNull
    public final CustomTextInputView secondInput;

    public TwoInputsBinding(@NonNull CustomTextInputView firstInput,
            @NonNull CustomTextInputView secondInput
    ) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * For a row whose root is the input itself: both fields hold that view.
     */
    @NonNull
    public static TwoInputsBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a CustomTextInputView.
        CustomTextInputView input = (CustomTextInputView) rootView;
        return new TwoInputsBinding(input, input);
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding comes from bind, this is the inflated root view itself.
        return firstInput;
    }
}
