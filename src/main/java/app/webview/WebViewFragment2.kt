/*
 * Shows HTML handed in through HtmlView inside a WebView built in code, as a frameless
 * dialog-styled fragment whose presenter comes from ComponentRegistry. onCreate sets the style and
 * title; onCreateView then builds the WebView inside a holder and looks up errorView2, and until
 * it runs both fields are null.
 */
package app.webview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.calrinex.filters.CalrinexInfoPresenter
import app.di15.ComponentRegistry
import calrinex.ViewModelComponent
import app.ui.fragments.MvpFragment
import com.evdavio.commons.presentation.views.custom.WebViewTools

class WebViewFragment2 : MvpFragment<CalrinexInfoPresenter>(), HtmlView {
    /**
     * Both views stay null until onCreateView runs, so earlier calls through ?. do nothing.
     */
    var webView: WebView? = null
    var errorView2: ScrollView? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.error_view, container, false)

    override fun initDependencies() {
        presenter = ComponentRegistry.getComponent<ViewModelComponent>(ViewModelComponent::class.java).getViewModel()
    }

    override fun showHtml(html: String) {
        // Null base and history URLs are passed, and the HTML is given as UTF-8 text.
        webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun hideErrorView() {
        super.hideErrorView()
        // errorView2 is shown whenever the base error view is hidden, and hidden again in
        // showErrorView.
        errorView2?.setVisibility(View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called here because DialogFragment applies the style when its dialog is
        // created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogBlackActionBar)
        toolbarTitle = R.string.title_about
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireNotNull throws IllegalArgumentException if the base class returns no view.
        val view = requireNotNull(super.onCreateView(inflater, container, savedInstanceState))
        val params: ViewGroup.MarginLayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = view.context.resources.getDimension(2131165294).toInt()
        // The dimension is truncated to whole pixels and used for all four margins.
        params.setMargins(margin, margin, margin, margin)
        val webViewHolder: View = view.findViewById(2131427794)
        val createdWebView = WebViewTools.setupWebView(webViewHolder as ViewGroup, params, 0)
        createdWebView.setBackgroundColor(ContextCompat.getColor(view.context, 2131107535))
        webView = createdWebView
        errorView2 = view.findViewById(2131427793)
        return view
    }

    override fun closeWithResult(intent: Intent?) {
        // No-op
    }

    override fun showErrorView(message: String?) {
        super.showErrorView(message)
        errorView2?.visibility = View.GONE
    }
}
