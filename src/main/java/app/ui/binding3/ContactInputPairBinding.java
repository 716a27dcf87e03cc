/*
 * Pairs two CustomTextInputView references behind the ViewBinding interface. The static bind
 * method fills both from one root view, and getRoot returns the first.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.input.CustomTextInputView;

public final class ContactInputPairBinding implements ViewBinding {

	@NonNull
	public final CustomTextInputView firstInput;

	@NonNull
	public final CustomTextInputView secondInput;

	public ContactInputPairBinding(@NonNull CustomTextInputView firstInput,
			@NonNull CustomTextInputView secondInput) {
		this.firstInput = firstInput;
		this.secondInput = secondInput;
	}

	/**
	 * For a row whose root is the input itself: both fields hold that view.
	 */
	@NonNull
	public static ContactInputPairBinding bind(@NonNull View rootView) {
		// The cast throws ClassCastException if the root is any other view type. Because
		// firstInput ends up as rootView, getRoot returns exactly the view that was passed in.
		CustomTextInputView input = (CustomTextInputView) rootView;
		return new ContactInputPairBinding(input, input);
	}

	@Override
	@NonNull
	public View getRoot() {
		return firstInput;
	}
}
