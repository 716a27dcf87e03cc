// Stand-in for CameraX (not served here): the process camera provider; this machine has no camera, so it has none to give and binding fails.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    fun hasCamera(cameraSelector: CameraSelector): Boolean = false

    /** Throws IllegalArgumentException: no camera matches here. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera =
        throw IllegalArgumentException("No available camera can be found")

    fun unbindAll() {
    }

    companion object {
        private val instance = ProcessCameraProvider()
        private var config: CameraXConfig? = null

        @JvmStatic
        fun configureInstance(cameraXConfig: CameraXConfig) {
            config = cameraXConfig
        }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
