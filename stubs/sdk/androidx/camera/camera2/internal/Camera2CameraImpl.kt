// Stand-in for CameraX camera2's camera (not served here): its camera executor and the repeating-metering
// check. This machine has no camera, so no metering session is ever attached.
// Used by: app/currency2/RoutingCallbackAdapter.kt (the check's future resolver).
package androidx.camera.camera2.internal

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Camera2CameraImpl(val executor: Executor = Executors.newSingleThreadExecutor()) {
    /** Whether the repeating metering session is attached to the capture session: never without a camera. */
    fun isMeteringRepeatingAttached(): Boolean = false
}
