// Stand-in for CameraX camera2's capture session (not served here; this machine has no camera): the lock `a`
// and the pending release completer `n` that the app's merged release callback sets.
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

class CaptureSession {
    @JvmField
    val a = Any()

    @JvmField
    var n: CallbackToFutureAdapter.Completer<Any?>? = null
}
