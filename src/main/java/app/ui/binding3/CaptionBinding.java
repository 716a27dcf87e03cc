/*
 * Binds a linear-layout root and one text view found by id. The static bind method is the only
 * factory, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaptionBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView labelText;

	public CaptionBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText) {
		this.rootLayout = rootLayout;
		this.labelText = labelText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}

	@NonNull
	public static CaptionBinding bind(@NonNull View rootView) {
		// The label lookup has no explicit cast here. The generic findViewById infers TextView
		// from the constructor parameter, while the root cast to LinearLayout still throws for
		// other types.
		return new CaptionBinding((LinearLayout) rootView, rootView.findViewById(R.id.caption_label));
	}
}
