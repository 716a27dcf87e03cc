// kotlinc: library internals (CameraX image capture reader, Compose colour-space transfer function) merged by R8 into
// DispatchingCallback; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.callbacks

import androidx.camera.core.ImageCaptureException
import androidx.compose.ui.graphics.colorspace.Rgb
import camera.ImageSource
import colorspace.TransferFunction
import kotlin.ranges.coerceIn

class DispatchingCallbackLibraryCases(@JvmField val target: Any?, @JvmField val type: Int) :
    ImageSource.ImageAvailableListener,
    TransferFunction {
    /**
     * The handler is cast before the try, so only acquireLatest failures are caught. A null image
     * and an IllegalStateException both reach onCaptureError with the same message, the exception
     * attached only in the second case.
     */
    override fun onImageReady(reader: ImageSource) {
        val handler = target as CaptureResultHandler
        try {
            val image = reader.acquireLatest()
            if (image != null) {
                handler.onImage(image)
            } else {
                handler.onCaptureError(ImageCaptureException("Failed to acquire latest image", null))
            }
        } catch (e: IllegalStateException) {
            handler.onCaptureError(ImageCaptureException("Failed to acquire latest image", e))
        }
    }

    override fun transfer(oldValue: Double): Double {
        val rgb = target as Rgb
        // The input is clamped between the colour space's min and max values before conversion.
        return rgb.eotf(oldValue.coerceIn(rgb.getMinValue(0).toDouble(), rgb.getMaxValue(0).toDouble()))
    }
}
