// Stand-in for CameraX camera2's camera control (not served here; this machine has no camera): its executor `d`
// and the step that applies added capture request options.
package androidx.camera.camera2.interop

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class Camera2CameraControl(@JvmField val d: Executor) {
    /** Applies the added capture request options: with no camera bound, the request completes at once. */
    fun updateConfig(completer: CallbackToFutureAdapter.Completer<Any?>) {
        completer.set(null)
    }
}
