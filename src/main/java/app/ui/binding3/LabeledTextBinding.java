/*
 * Binds a linear-layout root and one text view found by the labeled_text_label id. It has the same
 * shape as CaptionBinding apart from that id and the explicit cast.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabeledTextBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView labelText;

	public LabeledTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText) {
		this.rootLayout = rootLayout;
		this.labelText = labelText;
	}

	@NonNull
	public static LabeledTextBinding bind(@NonNull View rootView) {
		// A root that is not a LinearLayout fails the cast. The label is searched only within
		// rootView's own tree.
		return new LabeledTextBinding((LinearLayout) rootView,
				(TextView) rootView.findViewById(R.id.labeled_text_label));
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}
}
