// Stand-in for Airship's message centre inbox (not served here): its fetch callback type,
// told whether a fetch succeeded. Implemented by: app/cashier/CallbackAdapter.kt.
package com.urbanairship.messagecenter

class Inbox {
    fun interface FetchMessagesCallback {
        fun onFinished(success: Boolean)
    }
}
