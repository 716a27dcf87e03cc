// Stand-in for the Intercom messenger SDK (not served here): the bottom-sheet screen. No messenger is shown
// here, so the result of the screen it started ends it with the same result code.
package io.intercom.android.sdk.activities

import android.app.Activity
import androidx.activity.result.ActivityResult

open class IntercomSheetActivity : Activity() {
    companion object {
        /** The started screen's result: the sheet closes, passing the result code on. */
        @JvmStatic
        fun c0(activity: IntercomSheetActivity, result: ActivityResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
