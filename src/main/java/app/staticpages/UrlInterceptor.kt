/*
 * Acts as a function reference bound to a StaticPagePresenter and decides how a tapped URL is
 * handled. It returns true when it handled the URL.
 */
package app.staticpages

import android.net.Uri
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.feature.staticpages.ui.StaticPagePresenter
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

class UrlInterceptor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Uri, Boolean) -> Boolean {

    override fun invoke(uri: Uri, isDeeplinking: Boolean): Boolean {
        // The bound receiver must be a StaticPagePresenter, or this cast throws.
        val presenter = receiver as StaticPagePresenter
        val url = uri.toString().lowercase(Locale.ROOT)
        val path = uri.path ?: ""
        val navigator = presenter.navigator
        return when {
            url.startsWith("mailto:") -> {
                // The URL was lowercased first, so the email address reaches the contact form in
                // lowercase. Everything after the mailto: prefix, including any query part,
                // becomes the address.
                val emailAddress = url.split("mailto:")[1]

                navigator.processCta(
                    ContactUsCta.ContactForm(
                        emailAddress,
                        "",
                        "",
                    ),
                )
                true
            }

            // This check uses the path from the original uri, not the lowercased string, so it is
            // case-sensitive.
            path.contains("self_exclude") -> {
                navigator.processCta(SaferGamblingCta.ObreVo.selfExclusion)
                true
            }

            // Any other URL opens as a web link only when deeplinking. Otherwise false lets the
            // caller handle it.
            isDeeplinking -> {
                presenter.view!!.openWebLink(uri)
                true
            }

            else -> false
        }
    }
}
