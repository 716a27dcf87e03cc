/*
 * Inflates a layout and collects its scroll root, WebView, ProgressBar and two footers. The
 * footers are wrapped in a FooterPairBinding. inflate is the only factory, and getRoot returns the
 * scroll root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavio.bettingapp.R;

public final class WebViewBinding2 implements ViewBinding {

	@NonNull
	public final ScrollView scrollRoot;

	@NonNull
	public final FooterPairBinding footerBinding;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final WebView webView;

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

	/** Views of layout/fragment_web_login.xml (the web login screen, WebLoginFragment). */
	@NonNull
	public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach set to false still lets the inflater build layout params from
		// parent while leaving the view detached. Attaching is done by hand just below.
		View root = inflater.inflate(R.layout.fragment_web_login, parent, false);
		// When attachToParent is true, parent must be non-null, since addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// Children are found under the newly inflated root, and the root is cast to ScrollView.
		// The two footers go straight into a new FooterPairBinding, first then second, so its
		// getRoot returns the first footer.
		return new WebViewBinding2((ScrollView) root, root.findViewById(R.id.web_view),
				root.findViewById(R.id.progress_bar),
				new FooterPairBinding(root.findViewById(R.id.first_footer), root.findViewById(R.id.second_footer)));
	}
}
