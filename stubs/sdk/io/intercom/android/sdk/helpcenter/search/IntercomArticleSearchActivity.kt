// Stand-in for the Intercom messenger (not served here): its help-centre article search screen. No search
// runs here (the messenger is never presented), so the screen's button closes it.
package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import android.view.View

open class IntercomArticleSearchActivity : Activity() {
    companion object {
        /** A click on the screen's button: closes the search screen. */
        @JvmStatic
        fun d0(activity: IntercomArticleSearchActivity, view: View) {
            activity.finish()
        }
    }
}
