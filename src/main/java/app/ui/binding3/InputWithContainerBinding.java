/*
 * Binds a constraint-layout container and one CustomTextInputView inside it, looked up by id in
 * bind. getRoot returns the container.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.input.CustomTextInputView;

public final class InputWithContainerBinding implements ViewBinding {

	@NonNull
	public final CustomTextInputView input;

	@NonNull
	public final ConstraintLayout rootLayout;

	public InputWithContainerBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull CustomTextInputView input) {
		this.rootLayout = rootLayout;
		this.input = input;
	}

	@NonNull
	public static InputWithContainerBinding bind(@NonNull View rootView) {
		// The root must be a ConstraintLayout, and the child found under
		// input_with_container_input must be a CustomTextInputView. Otherwise the casts throw
		// ClassCastException.
		return new InputWithContainerBinding((ConstraintLayout) rootView,
				(CustomTextInputView) rootView.findViewById(R.id.input_with_container_input));
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
