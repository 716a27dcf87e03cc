/*
 * Holds two FooterView references and has only a constructor. WebViewBinding2.inflate builds one
 * from two footers found by id. getRoot returns the first footer itself, not a shared parent.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdavio.feature.footer.ui.views.FooterView;

public final class FooterPairBinding implements ViewBinding {

	@NonNull
	public final FooterView firstFooter;

	@NonNull
	public final FooterView secondFooter;

	public FooterPairBinding(@NonNull FooterView firstFooter, @NonNull FooterView secondFooter) {
		this.firstFooter = firstFooter;
		this.secondFooter = secondFooter;
	}

	@Override
	@NonNull
	public View getRoot() {
		return firstFooter;
	}
}
