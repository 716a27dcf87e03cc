// kotlinc: library internals (CameraX capture pipeline/camera2 session, Airship wallet, AppsFlyer, Datadog core,
// Crashlytics) merged by R8 into TypedRunnable; nothing in the program creates these kinds.
package app.callbacks

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.appsflyer.internal.AFj1mSDK
import com.datadog.android.core.internal.CoreFeature
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.actions.WalletLoadingActivity
import com.urbanairship.http.RequestException
import common.ThreadChecks
import common.TypedResponseParser
import crashreporting.UncaughtErrorTask
import httpclient.HttpRequest
import httpclient.RequestSession
import preconditions.StateChecks
import session.SessionCallbacks
import java.util.concurrent.Executor

class TypedRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    // The type selects which callback body runs on target and argument.
    override fun run() {
        // Each type casts target and argument to the classes its body needs, so a mismatched pair
        // fails with ClassCastException.
        when (type) {
            0 -> {
                val requestTracker = (target as CaptureCallbackHolder).requestTracker
                ThreadChecks.checkMainThread()
                // Nothing runs for an aborted request; otherwise the capture future must already
                // be done, and completion is marked before the ImageProxy, which may be null, goes
                // to the request's callback executor.
                if (!requestTracker.isAborted) {
                    StateChecks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        requestTracker.captureFuture.isDone
                    )
                    requestTracker.markCaptureComplete()
                    val request = requestTracker.pictureRequest
                    val executor: Executor = request.callbackExecutor()
                    val result = argument as androidx.camera.core.ImageProxy?
                    executor.execute(ImageResultDispatcher(0, request, result))
                }
            }
            1 -> {
                val uri = argument as Uri?
                val result: MutableLiveData<WalletLoadingActivity.a_2> = (target as WalletLoadingActivity).c
                // The wallet lookup posts one of three values: the parsed Uri, a pair of nulls
                // when no URL came back, or the RequestException. Other exceptions propagate
                // without posting, and postValue lets this body run off the main thread.
                try {
                    UALog.d("Runner starting")
                    val session: RequestSession = UAirship.g().m.b
                    val headers: Map<String, String> = emptyMap()
                    val walletUrl = session.execute(
                        HttpRequest(uri, "GET", null, null, headers, false),
                        TypedResponseParser(7)
                    ).result
                    if (walletUrl != null) {
                        // Uri.parse does no validation, so any non-null text becomes a Uri.
                        val walletUri = Uri.parse(walletUrl as String)
                        result.postValue(WalletLoadingActivity.a_2(walletUri, null))
                    } else {
                        UALog.w("No result found for Wallet URL, finishing action.")
                        result.postValue(WalletLoadingActivity.a_2(null, null))
                    }
                } catch (e: RequestException) {
                    result.postValue(WalletLoadingActivity.a_2(null, e))
                }
            }
            2 -> AFj1mSDK.a(target as AFj1mSDK?, argument as SensorEvent?)
            3 -> CoreFeature.a(target as CoreFeature?, argument as Context?)
            4 -> (target as SessionCallbacks.StateAdapter).callback.onReady(argument as CameraCaptureSession)
            else -> {
                val controller = (target as UncaughtErrorTask).controller
                // The recorded thread is whichever one runs this runnable, and it is captured
                // together with the time before any check.
                val crashReportingThread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // A null crash handler counts as not handling a crash; while a crash is being
                // handled, this error is dropped.
                if (crashHandler == null || !crashHandler.isHandlingCrash.get()) {
                    // Milliseconds are truncated to whole seconds, so 12,999 ms becomes 12.
                    val currentSeconds = timestamp / 1000L
                    val sessionId = controller.currentSessionId()
                    // Without a current session ID nothing is persisted.
                    if (sessionId != null) {
                        // The Throwable argument is passed on as it is, null included.
                        controller.reportingCoordinator.persistEvent(
                            argument as Throwable?,
                            crashReportingThread,
                            sessionId,
                            "error",
                            currentSeconds,
                            false
                        )
                    }
                }
            }
        }
    }
}
