// kotlinc: library internals (Braintree drop-in, Firebase sessions/Crashlytics, CameraX) merged by R8 into MultiCallback;
// nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.callbacks

import analyticsconnector.AnalyticsBridge
import analyticslogging.BlockingEventLogger
import analyticslogging.BreadcrumbReceiver
import analyticslogging.OriginEventLogger
import android.graphics.RectF
import android.hardware.camera2.CaptureRequest
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.DeferrableSurface
import breadcrumbs.BreadcrumbHandler
import camera2options.CaptureOptions
import capturepipeline.CapturePipeline
import capturepipeline.CompleterCaptureCallback
import capturepipeline.FocusControl
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.H0_2
import com.braintreepayments.api.K0_2
import com.braintreepayments.api.L0_2
import com.braintreepayments.api.M0_2
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.r0_2
import common.TransformHelpers
import crashanalytics.AnalyticsDeferredProxy
import deferred.ComponentProvider
import deferred.DeferredComponent
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureBridge
import listenerhandles.ListenerHandle
import processing.ProcessedSurface
import processing.ProcessingNode
import surface.SurfaceRequestInfo
import surface.TransformationDetails
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

/**
 * One object stands for several callbacks: each method casts [target] to the class it expects, so
 * a call with a mismatched target throws ClassCastException, and only apply and attachCompleter
 * look at [type].
 */
class MultiCallbackLibraryCases(
    @JvmField val target: Any?,
    @JvmField val type: Int
) {

    /**
     * A non-null drop-in result goes to c0. Without one, a UserCanceledException registers an r0_2
     * callback on the client holder and is then set as the value of activity.a.t; any other
     * exception, including null, goes to f0.
     */
    fun a(dropInResult: K0_2?, exception: Exception?) {
        DropInActivity.g
        val activity = target as DropInActivity
        if (dropInResult != null) {
            activity.c0(dropInResult)
        } else {
            if (exception is UserCanceledException) {
                val clientHolder: H0_2 = activity.c
                val cancelCallback = r0_2(activity)
                clientHolder.a.b(cancelCallback)
                activity.a.t.setValue(exception)
            } else {
                activity.f0(exception)
            }
        }
    }

    /**
     * Only type 9 is handled: the session event is encoded by s_2.b.a and returned as UTF-8 bytes,
     * and every other type returns null.
     */
    fun apply(o: Any?): Any? {
        when (type) {
            9 -> {
                val event = o as com.google.firebase.sessions.r_2?
                val encoded = com.google.firebase.sessions.s_2.b.a(event)
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
        return null
    }

    /**
     * For every output in the target map, the surface rotation is the transformation's rotation
     * less the output's own, negated for a mirrored output, then brought into 0..359.
     */
    fun onTransformationUpdated(details: TransformationDetails) {
        for ((key, value) in target as Map<*, *>) {
            val config = key as ProcessingNode.OutputConfig
            // Example: a transformation at 0 degrees and an output at 90 give -90, which the
            // modulo step turns into 270. For a mirrored output, -90 is first negated to 90 and
            // stays 90.
            var rotation = details.rotationDegrees - config.rotationDegrees()
            if (config.isMirrored()) {
                rotation = -rotation
            }
            val normalizedRect: RectF = TransformHelpers.normalizedRect
            // Brings the rotation into the range 0..359.
            val normalizedRotation = (rotation % 360 + 360) % 360
            (value as ProcessedSurface).updateTransformation(normalizedRotation, -1)
        }
    }

    // Wires breadcrumb and event logging once the analytics connector is available.
    fun onAvailable(provider: ComponentProvider) {
        val proxy = target as AnalyticsDeferredProxy
        val connector = provider.get() as AnalyticsBridge
        val originLogger = OriginEventLogger(connector)
        val listener = M0_2()
        val handle: ListenerHandle? = connector.registerListener("clx", listener)
        // The listener is registered under "clx" and, only if that returns no handle, under
        // "crash". When neither registration returns a handle, nothing further is wired.
        if ((handle ?: connector.registerListener("crash", listener)) != null) {
            val receiver = BreadcrumbReceiver()
            val blockingLogger = BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS)
            // The receiver and the blocking logger are installed in the listener and on the proxy
            // inside one block synchronized on the proxy, so code locking the proxy sees them set
            // together.
            synchronized(proxy) {
                val iterator = proxy.pendingHandlers.iterator()
                while (iterator.hasNext()) {
                    receiver.handler = iterator.next() as BreadcrumbHandler?
                }
                listener.c = receiver
                listener.b = blockingLogger
                proxy.breadcrumbSource = receiver
                proxy.eventLogger = blockingLogger
            }
        }
    }

    /**
     * Stores or uses the future's completer and returns the future's label. Types 0 and 1 only
     * store the completer; any other type starts an auto-exposure pre-capture.
     */
    fun attachCompleter(completer: FutureBridge.Completer<Any?>): Any {
        when (type) {
            0 -> {
                (target as CaptureRequestTracker).captureCompleter = completer
                return "CaptureCompleteFuture"
            }
            1 -> {
                val surface = target as DeferrableSurface
                // The completer is written while holding the surface's a monitor.
                synchronized(surface.a) {
                    surface.f = completer
                }
                return "DeferrableSurface-close($surface)"
            }
            else -> {
                val task = target as CapturePipeline.PreCaptureTask
                val focusControl: FocusControl = task.cameraControl.focusControl
                // An inactive camera fails the future at once with OperationCanceledException and
                // submits nothing. In both branches the pipeline state is then marked as having
                // requested a pre-capture.
                if (!focusControl.isActive) {
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val builder = androidx.camera.core.impl.g_2.a_2()
                    builder.c = focusControl.template
                    builder.f = true
                    val options = androidx.camera.core.impl.p_2.N()
                    // The value 1 for CONTROL_AE_PRECAPTURE_TRIGGER is camera2's
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START. The CompleterCaptureCallback ties the
                    // submitted request's outcome to the completer.
                    val key: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    options.Q(CaptureOptions.optionFor(key), 1)
                    builder.c(CaptureOptions(androidx.camera.core.impl.q_2.M(options)))
                    builder.b(CompleterCaptureCallback(completer))
                    focusControl.controlImpl.submitCaptureRequests(Collections.singletonList(builder.d()))
                }
                task.pipelineState.preCaptureRequested = true
                return "AePreCapture"
            }
        }
    }
}
