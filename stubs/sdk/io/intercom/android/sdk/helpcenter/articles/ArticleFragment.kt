// Stand-in for the Intercom messenger (not served here): its help-centre article screen. No article is shown
// here (the messenger is never presented), so each of the screen's buttons closes it.
package io.intercom.android.sdk.helpcenter.articles

import android.view.View
import androidx.fragment.app.Fragment

open class ArticleFragment : Fragment() {
    companion object {
        /** A click on one of the screen's buttons: closes the article screen. */
        @JvmStatic
        fun L4(fragment: ArticleFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on one of the screen's buttons: closes the article screen. */
        @JvmStatic
        fun M4(fragment: ArticleFragment, view: View) {
            fragment.activity?.finish()
        }

        /** A click on one of the screen's buttons: closes the article screen. */
        @JvmStatic
        fun P4(fragment: ArticleFragment, view: View) {
            fragment.activity?.finish()
        }
    }
}
