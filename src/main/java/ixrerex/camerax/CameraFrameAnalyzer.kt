/*
 * Converts each CameraX analysis frame into an NV21 byte array and hands it, with per-frame
 * metadata, to the camera callback as a Frame. The metadata starts as a deep copy of the manager's
 * shared frameMetadata, so the size, rotation, ISO and flash values set here stay with this frame
 * and do not change the shared template.
 */
package ixrerex.camerax

import android.graphics.Matrix

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.ixrerex.camerax.CameraXManager
import com.ixrerex.camerax.utils.nv21Bytes
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log

class CameraFrameAnalyzer(
    private val cameraManager: CameraXManager,
    private val cameraCallback: CameraCallbackInterface
) : ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        val metaData = cameraManager.frameMetadata.deepCopy().apply {
            iso = cameraManager.iso
            shutterSpeed = cameraManager.shutterSpeedInNs
            size.width = imageProxy.width
            size.height = imageProxy.height
            val imageInfo = imageProxy.imageInfo
            rotation = imageInfo.rotationDegrees
            // Wall-clock milliseconds at analysis time, not the sensor timestamp of the image.
            timestamp = System.currentTimeMillis()
            isFlashOn = cameraManager.isFlashOn()
        }

        val yuvBytesStartTime = System.currentTimeMillis()
        val nv21Bytes = imageProxy.nv21Bytes
        Log.v(
            "CameraXManager", "Flattening YUV bytes took "
                    + (System.currentTimeMillis() - yuvBytesStartTime) + " ms"
        )
        cameraCallback.onPreviewFrame(Frame(nv21Bytes, metaData))
        // Closing the image lets CameraX deliver further frames. If nv21Bytes or the callback
        // throws, this line is skipped and the image stays open.
        imageProxy.close()
    }

    override fun updateTransform(matrix: Matrix?) {
        // not needed
    }
}
