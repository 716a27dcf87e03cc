// Stand-in for the identity-verification (ID document) SDK's default UI activity (not served here).
// No scan runs here: the screen closes at once with RESULT_CANCELED (the verification did not happen).
package com.ixrerex.defaultui

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

open class IxrerexActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        /** The result of a screen this activity opened: handed on as this screen's own result, which closes it. */
        @JvmStatic
        fun c0(activity: IxrerexActivity, result: ActivityResult) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }

        /** A posted step of the SDK's flow: with no scan to run, the screen closes. */
        @JvmStatic
        fun d0(activity: IxrerexActivity) {
            activity.finish()
        }
    }
}
