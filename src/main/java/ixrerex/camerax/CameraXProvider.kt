/*
 * Configures CameraX's process-wide camera provider and resolves it asynchronously, then reports
 * success to a callback and answers camera-availability queries. The listener runs on the main
 * executor, so the provider is stored and the callback is invoked on the main thread. Until that
 * future completes, or if it fails, cameraXProvider stays null and hasCamera returns false.
 */
package ixrerex.camerax

import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.ixrerex.commons.log.Log
import com.ixrerex.core.util.getDeviceUtil

class CameraXProvider : CameraProvider {

    private var cameraXProvider: ProcessCameraProvider? = null

    fun initialize(
        context: Context,
        callback: CameraStartAction
    ) {
        // Debug builds log CameraX at DEBUG, other builds only at ERROR.
        val noOfLogs = if (getDeviceUtil().isDebug(context)) {
            android.util.Log.DEBUG
        } else {
            android.util.Log.ERROR
        }

        // configureInstance can throw if the provider was already configured or obtained, for
        // example on a second initialize. The exception is logged and the earlier configuration
        // stays in effect.
        try {
            val builder = CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            builder.setMinimumLoggingLevel(noOfLogs)
            val provider = builder.build()
            ProcessCameraProvider.configureInstance(provider)
        } catch (exception: Exception) {
            Log.printStackTrace(exception)
        }


        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        val executor = ContextCompat.getMainExecutor(context)
        cameraProviderFuture.addListener({ onProviderReady(cameraProviderFuture, callback) }, executor)
    }

    private fun onProviderReady(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        callback: (Boolean) -> Unit
    ) {
        try {
            cameraXProvider = cameraProviderFuture.get()
        } catch (exception: Exception) {
            Log.d("DefaultCameraXProvider", exception)
            cameraXProvider = null
            callback(false)
            return
        }

        callback(cameraXProvider != null)
    }

    fun hasCamera(cameraSelector: CameraSelector): Boolean {

        // The lambda returns from hasCamera itself, so a null provider yields false instead of
        // throwing.
        requireNotNull(cameraXProvider) {
            return false
        }

        return try {
            cameraXProvider!!.hasCamera(cameraSelector)
        } catch (illegalArgumentException: IllegalArgumentException) {
            false
        }
    }
}
