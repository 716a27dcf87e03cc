// Stand-in for the Intercom messenger SDK (not served here): the carousel screen. No messenger is shown here,
// so its close button finishes the screen.
package io.intercom.android.sdk.activities

import android.app.Activity
import android.view.View

open class IntercomCarouselActivity : Activity() {
    companion object {
        /** A click on the carousel's close button: finishes the screen. */
        @JvmStatic
        fun c0(activity: IntercomCarouselActivity, view: View) {
            activity.finish()
        }
    }
}
