// Stand-in for the Intercom messenger SDK (not served here): the identity of a login.
package io.intercom.android.sdk.identity

class Registration private constructor() {
    var userId: String? = null
        private set

    fun withUserId(userId: String?): Registration = apply { this.userId = userId }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
