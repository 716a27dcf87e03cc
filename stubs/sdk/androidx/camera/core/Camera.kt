// Stand-in for CameraX (not served here): a bound camera with its info and controls.
package androidx.camera.core

import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture

interface CameraInfo {
    val sensorRotationDegrees: Int
    val torchState: LiveData<Int>
    val cameraState: LiveData<CameraState>

    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    class OperationCanceledException(message: String) : Exception(message)

    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
}

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}
