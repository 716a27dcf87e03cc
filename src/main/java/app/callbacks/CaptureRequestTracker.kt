package app.callbacks

import androidx.camera.core.ImageCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * One still-capture request: the executor and callback that its result or error is delivered to.
 */
class PictureRequest(
    private val executor: Executor,
    val callback: ImageCapture.OnImageCapturedCallback
) {
    fun callbackExecutor(): Executor = executor
}

/**
 * Tracks one picture request through the capture pipeline: whether it was aborted, the future that
 * completes once the image is captured, and whether its final result was handed on.
 */
class CaptureRequestTracker(val pictureRequest: PictureRequest) {
    @Volatile
    var isAborted = false

    var isCaptureComplete = false
        private set

    /** Set when the capture future is created; completing it completes captureFuture. */
    var captureCompleter: CallbackToFutureAdapter.Completer<Any?>? = null

    val captureFuture: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { completer ->
        captureCompleter = completer
        "CaptureCompleteFuture"
    }

    fun markCaptureComplete() {
        isCaptureComplete = true
    }
}

/** Hands a capture callback the tracker of the request it reports on. */
class CaptureCallbackHolder(val requestTracker: CaptureRequestTracker)
