/*
 * Receives a still capture from CameraX and wraps its bytes with metadata built from the manager's
 * current ISO, shutter speed and orientation. The resulting Frame goes to the manager's camera
 * callback. Any failure, whether thrown while building the frame or reported by CameraX, is
 * delivered as a null frame, so receivers must handle null.
 */
package ixrerex.camerax

import android.graphics.ImageFormat

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

import com.ixrerex.camerax.CameraXManager
import com.ixrerex.camerax.utils.getSinglePlaneByteArray
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log

class CaptureCallback(private val cameraManager: CameraXManager) :
    ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        try {
            val size = Size(
                image.width,
                image.height
            )
            val iso = cameraManager.iso
            val shutterSpeed = cameraManager.shutterSpeedInNs
            val rotation = image.imageInfo.rotationDegrees
            val orientation =
                cameraManager.frameMetadata.orientation
            val isPortrait = cameraManager.frameMetadata.isPortrait
            // Wall-clock time when the callback runs, not the sensor timestamp.
            val timestamp = System.currentTimeMillis()
            val metadata = Frame.Metadata(
                size,
                rotation,
                iso,
                shutterSpeed,
                orientation,
                isPortrait,
                ImageFormat.JPEG,
                timestamp
            )
            // cameraCallback is nullable; with no callback set, the frame is silently dropped.
            cameraManager.cameraCallback?.onCaptureFrame(Frame(image.getSinglePlaneByteArray(), metadata))
        } catch (exception: Exception) {
            Log.printStackTrace(exception)
            cameraManager.cameraCallback?.onCaptureFrame(null)
        }
        // Reached after success or a caught exception, so the image is closed on both paths.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        Log.printStackTrace(exception)
        cameraManager.cameraCallback?.onCaptureFrame(null)
    }
}
