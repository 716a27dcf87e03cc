// Stand-in for an AppsFlyer internal helper (the SDK is not served here): runs a posted SDK task.
package com.appsflyer.internal

class AFb1rSDK {
    companion object {
        @JvmStatic fun f(task: AFd1kSDK) = task.run()
    }
}
