/*
 * Routes every URL a signup WebView tries to open into the fragment's deep-link handling.
 * Returning true stops the WebView from loading that URL itself.
 */
package app.auth.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.factory.Logger2
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment

class SignupWebViewClient(val fragment: RegistrationFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger2.appLogger.debug("signup url -> ${request.url}")
        fragment.authenticationViewModel.handleDeepLink(request.url, null)
        return true
    }

}
