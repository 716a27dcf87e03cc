package app.callbacks

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Delivers a captured image to the request's callback (run on the request's executor). A missing
 * image is reported as a failed capture.
 */
class ImageResultDispatcher(
    private val type: Int,
    private val request: PictureRequest,
    private val result: ImageProxy?
) : Runnable {
    override fun run() {
        if (result != null) {
            request.callback.onCaptureSuccess(result)
        } else {
            request.callback.onError(ImageCaptureException("No image captured (type $type)", null))
        }
    }
}
