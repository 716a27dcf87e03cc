/*
 * Holds two CustomTextWithProgressInputView references and has only a constructor, so no lookup
 * happens here. getRoot returns the first, so callers must pass the root view as the first
 * argument.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.core.view.input.CustomTextWithProgressInputView;

public final class ProgressInputPairBinding implements ViewBinding {

	@NonNull
	public final CustomTextWithProgressInputView firstProgressInput;

	@NonNull
	public final CustomTextWithProgressInputView secondProgressInput;

	public ProgressInputPairBinding(@NonNull CustomTextWithProgressInputView firstProgressInput,
			@NonNull CustomTextWithProgressInputView secondProgressInput) {
		this.firstProgressInput = firstProgressInput;
		this.secondProgressInput = secondProgressInput;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the first progress input; the second is not reachable through getRoot.
		return firstProgressInput;
	}
}
