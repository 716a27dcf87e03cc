// Stand-in for the iovation FraudForce device-fingerprint SDK (not served here): holds the settings the app builds.
package com.iovation.mobile.android

class FraudForceConfiguration private constructor(val networkCallsEnabled: Boolean) {
    class Builder {
        private var networkCalls = true

        fun enableNetworkCalls(enabled: Boolean): Builder = apply { networkCalls = enabled }

        fun build(): FraudForceConfiguration = FraudForceConfiguration(networkCalls)
    }
}
