/*
 * Turns the torch on or off when the camera has a flash unit, and records the resulting torch
 * state in torchEnabled.
 */
package ixrerex.camerax

import androidx.camera.core.Camera
import androidx.camera.core.TorchState

import com.ixrerex.commons.log.Log

import java.util.concurrent.Executor

class TorchController(private val camera: Camera?) : TorchControl {
    var torchEnabled = false

    fun setTorch(enable: Boolean, executor: Executor) {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            val result = camera.cameraControl?.enableTorch(enable)
            // torchEnabled is set on the given executor only after the request settles, and it
            // reads the camera's reported torch state rather than the requested value. It is stale
            // until then.
            result?.addListener(
                {
                    try {
                        result.get()
                    } catch (exception: Exception) {
                        Log.d("DefaultCameraX", exception)
                    }
                    torchEnabled =
                        camera.cameraInfo?.torchState
                            ?.value == TorchState.ON
                },
                executor
            )
        } else {
            torchEnabled = false
        }
    }
}
