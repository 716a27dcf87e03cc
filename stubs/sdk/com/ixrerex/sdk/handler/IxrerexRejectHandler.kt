// Stand-in for the identity-verification (ID document) SDK (not served here): keeps the scan parts
// (document sides) that a rejected scan must retake.
package com.ixrerex.sdk.handler

class IxrerexRejectHandler {
    private val attached = ArrayList<Any>()

    /** The parts to retake, in the order they were attached. */
    val parts: List<Any> get() = attached

    fun attach(part: Any) {
        attached.add(part)
    }

    /** The retake starts over: the parts are cleared. */
    fun retake() {
        attached.clear()
    }
}
