/*
 * Removes expired cache entries by passing two cache values and the current time to deleteExpired,
 * and logs any exception instead of rethrowing it.
 */
package airship.cache

import com.urbanairship.UALog
import com.urbanairship.cache.AirshipCache

class ClearExpiredCoroutine(
    private val cache: AirshipCache
) {
    private class ClearFailureMessage : () -> String {

        override fun invoke(): String = "Failed to clear expired cache items"

        companion object {
            /**
             * A single shared message object, so a failure does not allocate a new lambda.
             */
            val FAILURE_MESSAGE = ClearFailureMessage()
        }
    }

    suspend operator fun invoke() {
        try {
            val appVersion = cache.a
            val sdkVersion = cache.b
            // Milliseconds since the Unix epoch.
            val currentTimeMillis = System.currentTimeMillis()
            cache.d.deleteExpired(appVersion, sdkVersion, currentTimeMillis)
        } catch (e: Exception) {
            UALog.e(e, ClearFailureMessage.FAILURE_MESSAGE)
        }
    }

}
