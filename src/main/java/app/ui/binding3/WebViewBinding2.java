package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is scrollRoot, wrapping a WebView, a ProgressBar and a nested
 * FooterPairBinding.
 */
public final class WebViewBinding2 implements ViewBinding {

	@NonNull
	public final ScrollView scrollRoot;

	@NonNull
	public final FooterPairBinding footerBinding;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final WebView webView;

	/**
	 * The constructor takes webView before progressBar and footerBinding, which differs from the
	 * field declaration order.
	 */
	public WebViewBinding2(@NonNull ScrollView scrollRoot, @NonNull WebView webView,
			@NonNull ProgressBar progressBar, @NonNull FooterPairBinding footerBinding) {
		this.scrollRoot = scrollRoot;
		this.webView = webView;
		this.progressBar = progressBar;
		this.footerBinding = footerBinding;
	}

	@Override
	@NonNull
	public View getRoot() {
		return scrollRoot;
	}
}
