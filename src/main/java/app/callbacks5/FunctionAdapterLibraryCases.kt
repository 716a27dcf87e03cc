// Library internals (Compose runtime snapshot observer handle, media3 analytics listener event) merged by R8 into
// FunctionAdapter; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.callbacks5

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.i_2
import androidx.compose.runtime.snapshots.j_2
import app.platform.PlayerHolder
import listeners.Listeners
import playback.RequestData

class FunctionAdapterLibraryCases(val target: Any, val kind: Int) : Listeners.Event, ObserverHandle {
    /**
     * Builds the kind 5 adapter, whose invoke hands this request to a PlayerHolder; the key
     * argument is not stored.
     */
    constructor(key: PlayerHolder.VisitorKey, request: RequestData) : this(request, 5)

    // Unregisters the global write observer and advances the global snapshot
    override fun dispose() {
        val observer = target as Function1<*, *>
        // The observer list is replaced inside synchronized(j_2.c). j_2.e then runs after the lock
        // is released.
        synchronized(j_2.c) {
            j_2.i = j_2.i.minus(observer)
        }
        j_2.e(i_2.f)
    }

    /**
     * Kind 5 path: target must be the RequestData passed to the secondary constructor.
     */
    override fun invoke(o: Any?) {
        val holder = o as PlayerHolder
        val request = target as RequestData
        holder.handle(request)
        val type = request.type
    }
}
