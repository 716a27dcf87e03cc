// Stand-in for Firebase Performance's remote-config holder (not served here): remembers whether the last
// fetch of the performance settings was activated or failed; nothing is fetched from a server.
// Used by: app/currency2/MultiCallbackAdapter.kt, app/currency2/RoutingCallbackAdapter.kt (its fetch callbacks).
package com.google.firebase.perf.config

class RemoteConfigManager {
    /** True once a fetch was activated; false after a failure or before any fetch. */
    var activated = false
        private set
    var lastError: Exception? = null
        private set

    companion object {
        /** The fetch failed: the settings stay as they were. */
        @JvmStatic
        fun a(manager: RemoteConfigManager, exception: Exception?) {
            manager.lastError = exception
            manager.activated = false
        }

        /** The fetch ended; [activated] tells whether new settings came into force. */
        @JvmStatic
        fun b(manager: RemoteConfigManager, activated: Boolean?) {
            manager.lastError = null
            manager.activated = activated == true
        }
    }
}
