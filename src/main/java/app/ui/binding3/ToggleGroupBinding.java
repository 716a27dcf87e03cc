/*
 * Binds a linear-layout group made of a label text and two ToggleButtons, all found by id under
 * the root in bind. getRoot returns the group layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToggleGroupBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView labelText;

	@NonNull
	public final ToggleButton firstToggle;

	@NonNull
	public final ToggleButton secondToggle;

	public ToggleGroupBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText,
			@NonNull ToggleButton firstToggle, @NonNull ToggleButton secondToggle) {
		this.rootLayout = rootLayout;
		this.labelText = labelText;
		this.firstToggle = firstToggle;
		this.secondToggle = secondToggle;
	}

	@NonNull
	public static ToggleGroupBinding bind(@NonNull View rootView) {
		// The root is cast to LinearLayout and each child is cast to its expected type, so a
		// layout whose ids point at other view types throws ClassCastException. The arguments
		// follow the constructor order: label, then the first toggle, then the second toggle.
		return new ToggleGroupBinding((LinearLayout) rootView,
				(TextView) rootView.findViewById(R.id.toggle_group_label),
				(ToggleButton) rootView.findViewById(R.id.toggle_group_first),
				(ToggleButton) rootView.findViewById(R.id.toggle_group_second));
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
