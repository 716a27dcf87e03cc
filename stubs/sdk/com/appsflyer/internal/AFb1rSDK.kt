// Stand-in for an AppsFlyer internal helper (the SDK is not served here): runs a posted SDK task.
package com.appsflyer.internal

import android.content.Context

class AFb1rSDK {
    companion object {
        @JvmStatic fun f(task: AFd1kSDK) = task.run()

        /** The SDK's work for [context], run from app/callbacks3/ActionCallback: none here (no attribution runs). */
        @JvmStatic fun c(sdk: AFb1rSDK, context: Context): Any = Unit
    }
}
