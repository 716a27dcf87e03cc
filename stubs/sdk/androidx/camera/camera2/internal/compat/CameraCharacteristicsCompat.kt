// Stand-in for CameraX camera2's CameraCharacteristicsCompat (no camera-camera2 artifact is served here; see the
// androidx.camera row of the README): it reads the wrapped platform characteristics. Used by:
// app/jalvedor/reducer/CallbackAdapter.kt.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCharacteristics

class CameraCharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    /** The characteristic for [key], as the platform reports it (null when absent). */
    fun get(key: CameraCharacteristics.Key<*>): Any? = characteristics.get(key)
}
