package app.work3

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * Wake locks known to the process, held by weak references.
 */
object WakeLocks {
    /**
     * Weak keys let a wake lock be collected once nothing else references it.
     */
    val wakeLocks = WeakHashMap<PowerManager.WakeLock, String>()
}
