/*
 * Callback that removes a captured WebView from a captured parent ViewGroup each time it is
 * invoked, returning Unit.
 */
package app.web;

import android.view.ViewGroup;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewRemover implements Function0<Unit> {

    public final ViewGroup parent;
    public final WebView webView;

    public WebViewRemover(ViewGroup viewGroup, WebView webView) {
        this.parent = viewGroup;
        this.webView = webView;
    }

    @Override
    public final Unit invoke() {
        parent.removeView(webView);
        return Unit.INSTANCE;
    }
}
