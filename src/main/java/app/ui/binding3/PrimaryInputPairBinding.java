/*
 * Holds two CustomTextInputView references. The static bind method fills both from one root view,
 * and getRoot returns the first.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.input.CustomTextInputView;

public final class PrimaryInputPairBinding implements ViewBinding {

	@NonNull
	public final CustomTextInputView firstInput;

	@NonNull
	public final CustomTextInputView secondInput;

	public PrimaryInputPairBinding(@NonNull CustomTextInputView firstInput,
			@NonNull CustomTextInputView secondInput) {
		this.firstInput = firstInput;
		this.secondInput = secondInput;
	}

	/**
	 * For a row whose root is the input itself: both fields hold that view.
	 */
	@NonNull
	public static PrimaryInputPairBinding bind(@NonNull View rootView) {
		// A root that is not a CustomTextInputView throws ClassCastException. firstInput becomes
		// rootView, so getRoot returns the very view passed to bind.
		CustomTextInputView input = (CustomTextInputView) rootView;
		return new PrimaryInputPairBinding(input, input);
	}

	@Override
	@NonNull
	public View getRoot() {
		return firstInput;
	}
}
