// Stand-in for the Intercom messenger SDK (not served here): keeps the user that the app logs in and answers success; it shows no messenger.
package io.intercom.android.sdk

import android.app.Application
import android.util.Log
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(val apiKey: String, val appId: String) {
    var userHash: String? = null
        private set
    var registration: Registration? = null
        private set
    var attributes: Map<String, Any?> = emptyMap()
        private set
    /** The events logged for the user, by name with their metadata, in order. */
    val events = mutableListOf<Pair<String, Map<String, *>>>()

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback?) {
        this.registration = registration
        callback?.onSuccess()
    }

    fun loginUnidentifiedUser() {
        registration = null
    }

    fun logout() {
        registration = null
        userHash = null
        attributes = emptyMap()
        events.clear()
    }

    fun updateUser(userAttributes: UserAttributes, callback: IntercomStatusCallback?) {
        attributes = attributes + userAttributes.attributes
        callback?.onSuccess()
    }

    fun logEvent(eventName: String, metaData: Map<String, *>) {
        events.add(eventName to metaData)
    }

    fun present() {
        Log.i("Intercom", "messenger not available here")
    }

    fun present(space: IntercomSpace) {
        Log.i("Intercom", "$space not available here")
    }

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(apiKey, appId)
        }

        /** Throws IllegalStateException before initialize, as the callers never call it first. */
        @JvmStatic
        fun client(): Intercom = checkNotNull(client) { "Intercom.initialize was not called" }
    }
}
