// Stand-in for Airship's message centre inbox (not served here): no push server, so no message is fetched.
// Its fetch callback is told whether the fetch succeeded. Implemented by: app/cashier/CallbackAdapter.kt.
package com.urbanairship.messagecenter

class Inbox {
    fun interface FetchMessagesCallback {
        fun onFinished(success: Boolean)
    }

    /** No server to fetch from: the callback is told the fetch failed. */
    fun fetchMessages(callback: FetchMessagesCallback) {
        callback.onFinished(false)
    }
}
