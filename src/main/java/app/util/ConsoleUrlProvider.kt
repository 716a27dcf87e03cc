/*
 * Supplies a value on demand by reading one of two static holders chosen by kind, and offers
 * static helpers that build a Firebase Performance console URL and run a block inside a coroutine.
 */
package app.util

import app.lookup.ValueProvider
import com.google.android.gms.internal.measurement.D4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class ConsoleUrlProvider(@JvmField val kind: Int) : ValueProvider {

    override fun provide(): Any? {
        return when (kind) {
            // Only kind 2 takes this branch; every other kind, including 0 and negatives, reads
            // the second holder.
            2 -> (E4_2.b.get() as D4_2).a()
            else -> (t4_2.b.get() as w4_2).r()
        }
    }

    companion object {
        @JvmField
        var providerState: ProviderState? = null

        /**
         * Returns a URL pointing to the Firebase Performance Monitoring portion of the Firebase Console for
         * the given projectId and appId.
         */
        @JvmStatic
        fun buildConsoleUrl(
            projectId: String?,
            appId: String?
        ): String {
            // Both arguments are inserted without encoding, and a null one appears as the text
            // null.
            return "https://console.firebase.google.com/project/" +
                    projectId +
                    "/performance/app/android:" +
                    appId
        }

        @JvmStatic
        suspend fun runOnContext(block: () -> Any?): Any? {
            return withContext(EmptyCoroutineContext) { block() }
        }
    }
}
