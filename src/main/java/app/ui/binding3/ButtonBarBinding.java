/*
 * Holds a constraint-layout bar and two buttons. It is filled only through the constructor, since
 * there is no bind method. CheckoutStepperBinding keeps one of these as its nested buttonBar.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {

	@NonNull
	public final Button firstButton;

	@NonNull
	public final Button secondButton;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * The root comes first in the argument list, followed by the two buttons in field order.
	 */
	public ButtonBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button firstButton,
			@NonNull Button secondButton) {
		this.rootLayout = rootLayout;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
