// Stand-in for CameraX (not served here): the still-capture use case; with no camera here every capture fails with ImageCaptureException.
package androidx.camera.core

import androidx.camera.core.resolutionselector.ResolutionSelector
import java.util.concurrent.Executor

class ImageCapture private constructor(val resolutionSelector: ResolutionSelector?, val flashMode: Int) : UseCase() {
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {
            image.close()
        }

        open fun onError(exception: ImageCaptureException) {
        }
    }

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        // Fails on the given executor with no error code, whereas CameraX's exception also carries
        // an error code such as ERROR_INVALID_CAMERA.
        executor.execute { callback.onError(ImageCaptureException("Not bound to a valid Camera", null)) }
    }

    class Builder {
        private var selector: ResolutionSelector? = null
        private var flashMode = FLASH_MODE_OFF

        fun setResolutionSelector(selector: ResolutionSelector): Builder = apply { this.selector = selector }

        fun setFlashMode(flashMode: Int): Builder = apply { this.flashMode = flashMode }

        fun build(): ImageCapture = ImageCapture(selector, flashMode)
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
