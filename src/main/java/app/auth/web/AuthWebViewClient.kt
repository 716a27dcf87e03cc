/*
 * Intercepts every navigation in the web login page and turns recognised query parameters into
 * view model calls. A URL carrying both authentication_id and action is treated as an
 * authentication result whenever a forgery state id is available. Otherwise, a cta action whose
 * parameters name FORGOTPASSWORD raises a navigation event. Every path returns true, so the
 * WebView never loads the intercepted URL itself.
 */
package app.auth.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.factory.Logger2

class AuthWebViewClient(private val fragment: WebLoginFragment) : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The query carries authentication ids, so it is left out of the log
        Logger2.debug("The url is: ${request.url.buildUpon().clearQuery().build()}")
        with(fragment.viewModel) {
            val url = request.url
            // The external-link flag is updated for every URL before any parsing.
            updateExternalLinkFlag(url)

            val authenticationId = url.getQueryParameter("authentication_id")
            val action = if (authenticationId !=null){
                url.getQueryParameter("action")
            }else {
                null
            }

            if(authenticationId != null && action != null) {
                // Without a step state or forgery id, the URL falls through to the cta check
                // below.
                val forgeryStateId = stepState.value?.forgeryStatedId

                forgeryStateId?.let { stateId ->
                    if (action == "create_account") {
                        handleAuthenticationIdResulting()
                        handleDeepLink(url, stateId)
                    } else {
                        postLoginOauth(stateId, authenticationId, action)
                    }

                    return true
                }
            }

            val capperAction = url.getQueryParameter("action")
            when (capperAction) {
                "cta" -> {
                    val cta = url.getQueryParameter("cta_params")
                    val ctaParams: Map<String, String>? = cta?.let {
                        // For {"accountSection":"FORGOTPASSWORD"}, braces and quotes are stripped
                        // and the rest splits into accountSection to FORGOTPASSWORD; a value
                        // containing colons keeps only its last segment.
                        it.filter { it !in "}{\"" }
                            .split(",")
                            .map { it.split(":").let { p -> p.first() to p.last() } }
                            .toMap()
                    }

                    if (ctaParams?.get("accountSection") == "FORGOTPASSWORD") {
                        navigationEvents.setValue(Unit)
                    }
                }
            }
            return true
        }
    }
}
