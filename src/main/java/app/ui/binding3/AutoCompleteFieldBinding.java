/*
 * Wraps a linear-layout row holding an auto-complete edit text and its TextInputLayout. The static
 * bind method looks both up from an existing view, and getRoot returns the row itself.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.auth.ui.views.custom.AutoCompleteTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AutoCompleteFieldBinding implements ViewBinding {

	@NonNull
	public final AutoCompleteTextInputEditText autoCompleteInput;

	@NonNull
	public final TextInputLayout inputLayout;

	@NonNull
	public final LinearLayout rootLayout;

	public AutoCompleteFieldBinding(@NonNull LinearLayout rootLayout,
			@NonNull AutoCompleteTextInputEditText autoCompleteInput,
			@NonNull TextInputLayout inputLayout) {
		this.rootLayout = rootLayout;
		this.autoCompleteInput = autoCompleteInput;
		this.inputLayout = inputLayout;
	}

	/**
	 * Casting rootView to LinearLayout throws ClassCastException for any other root type. Both
	 * children are searched by id within rootView's own tree. The constructor takes the root
	 * first, then the edit text, then the layout.
	 */
	@NonNull
	public static AutoCompleteFieldBinding bind(@NonNull View rootView) {
		return new AutoCompleteFieldBinding((LinearLayout) rootView,
				(AutoCompleteTextInputEditText) rootView.findViewById(R.id.auto_complete_field_input),
				(TextInputLayout) rootView.findViewById(R.id.auto_complete_field_layout));
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
