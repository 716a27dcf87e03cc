package app.rx

import android.text.style.URLSpan
import android.view.View

/**
 * Keeps a link's URL and look in the text while its click is handled by the callback span set on
 * the same range (see [replaceUrlSpan]), so tapping does not also open the URL.
 */
class UrlLinkSpan(url: String?) : URLSpan(url) {
    override fun onClick(widget: View) {}
}
