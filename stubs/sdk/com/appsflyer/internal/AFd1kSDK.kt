// Stand-in for an AppsFlyer internal task (the SDK is not served here): a piece of SDK work that the
// project's merged dispatchers post and run later.
package com.appsflyer.internal

class AFd1kSDK(private val work: Runnable = Runnable {}) {
    fun run() = work.run()
}
