/*
 * Wraps a target object and a kind code into a Runnable whose run casts the target to the type
 * that kind expects and performs one action on it, such as refreshing an adapter, invoking a
 * function, starting an animator or reopening a camera device. The target must match its kind, or
 * the cast fails when run executes.
 */
package app.webview

import androidx.core.widget.ContentLoadingProgressBar
import app.animation.AnimationHolder
import app.camera.CallbackRelay
import app.camera.CameraSession
import app.checks.StateCheck
import app.core.factory.Logger2 as DebugLog
import app.tasks.PendingTask
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1wSDK
import com.appsflyer.internal.AFj1lSDK
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.datadog.android.core.DatadogCore
import com.google.android.material.timepicker.e_2
import com.google.android.material.timepicker.m_2
import kotlin.jvm.functions.Function0

/**
 * Runs one of several small tasks on [target], selected by [kind].
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Logs before the refresh; a null adapter skips the notify.
                DebugLog.log("CalrinexResultFragment Update view index")
                (target as CalrinexResultFragment).adapter?.notifyDataSetChanged()
            }
            1 -> (target as Function0<*>).invoke()
            2 -> (target as PendingTask).execute()
            3 -> (target as AnimationHolder).animator.start()
            4 -> AFLogger.b(target as Array<AFh1wSDK>)
            5 -> AFj1lSDK.c(target as AFj1lSDK)
            6 -> DatadogCore.b(target as DatadogCore)
            7 -> {
                val active = (target as e_2).i
                if (active is m_2) {
                    active.d()
                }
            }
            8 -> ContentLoadingProgressBar.b(target as ContentLoadingProgressBar)
            // A cancelled task does nothing; otherwise the session state is checked against
            // REOPENING before either open call, and forceOpenDevice is used only when
            // canForceOpen returns true.
            9 -> {
                val task = target as CameraSession.StateHandler.ReopenTask
                if (!task.cancelled) {
                    StateCheck.check(null, task.handler.session.state == CameraSession.State.REOPENING)
                    if (task.handler.canForceOpen()) {
                        task.handler.session.forceOpenDevice(true)
                    } else {
                        task.handler.session.openDevice(true)
                    }
                }
            }
            else -> (target as CallbackRelay).callback.onComplete()
        }
    }
}
