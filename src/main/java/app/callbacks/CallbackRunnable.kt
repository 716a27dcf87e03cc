/*
 * Runs one of three callback bodies chosen by type and casts target and argument to what that body
 * needs, so a mismatched pair fails with ClassCastException. Type 0 completes a capture request
 * and hands an ImageCaptureException to the request's callback executor, type 1 pushes a gender
 * flag into a registration row, and any other type reports a configure failure.
 */
package app.callbacks

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.ImageCaptureException
import com.evdavio.feature.auth.ui.views.recyclerview.rows.registration.RegistrationGenderRow
import common.ThreadChecks
import preconditions.StateChecks
import app.currency2.GenderRowHolder
import session.SessionCallbacks

class CallbackRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    // The type selects which callback body runs on target and argument.
    override fun run() {
        when (type) {
            0 -> {
                val requestTracker = (target as CaptureCallbackHolder).requestTracker
                ThreadChecks.checkMainThread()
                // An aborted request is skipped entirely; otherwise the capture future must
                // already be done, and the request is marked complete before the error is
                // dispatched.
                if (!requestTracker.isAborted) {
                    StateChecks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        requestTracker.captureFuture.isDone
                    )
                    requestTracker.markCaptureComplete()
                    val exception = argument as ImageCaptureException?
                    ThreadChecks.checkMainThread()
                    val request = requestTracker.pictureRequest
                    request.callbackExecutor()
                        .execute(CaptureErrorDispatcher(0, request, exception))
                }
            }
            // Only exactly "F" sends true; null, "f" or "M" send false.
            1 -> ((target as GenderRowHolder).row as RegistrationGenderRow)
                .refreshSubject.onNext((argument as String?) == "F")
            else -> (target as SessionCallbacks.StateAdapter).callback.onConfigureFailed(argument as CameraCaptureSession)
        }
    }
}
