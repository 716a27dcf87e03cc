package app.callbacks

import androidx.camera.core.ImageCaptureException

/**
 * Delivers a failed capture to the request's callback (run on the request's executor). A null
 * exception is reported as a plain capture failure.
 */
class CaptureErrorDispatcher(
    private val type: Int,
    private val request: PictureRequest,
    private val exception: ImageCaptureException?
) : Runnable {
    override fun run() {
        request.callback.onError(exception ?: ImageCaptureException("Capture failed (type $type)", null))
    }
}
