/*
 * Defers one of nine actions until run is called. kind picks the action, and target is cast to the
 * type that action needs, so a mismatched pair fails with ClassCastException. Most kinds make one
 * call on the target. Kind 0 clears a pending flag on a presenter and refreshes it. Kind 6
 * launches an InPlayRefreshTask in the widget presenter's coroutine scope. Any other kind resets a
 * SplashActivity's loading views.
 */
package dispatch

import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import androidx.media3.exoplayer.dash.DashMediaSource
import com.appsflyer.internal.AFd1fSDK
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter
import com.ixrerex.camerax.CameraXManager
import com.ixrerex.defaultui.IxrerexActivity
import app.coroutines.CoroutineLauncher
import app.coroutines2.getOrCreateScope
import app.widgets.InPlayRefreshTask
import tasks.TaskQueue
import handles.ResourceHandle

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val outer = (target as AccountDetailsPresenter.Inner).outer
                // isPending is cleared first, so it is already false while refresh runs.
                outer.isPending = false
                outer.refresh()
            }
            1 -> {
                CameraXManager.d(target as CameraXManager)
            }
            2 -> {
                (target as ResourceHandle).close()
            }
            3 -> {
                IxrerexActivity.d0(target as IxrerexActivity)
            }
            4 -> {
                (target as DashMediaSource).A()
            }
            5 -> {
                AFd1fSDK.a(target as AFd1fSDK)
            }
            6 -> {
                val presenter = target as InPlayWidgetPresenter
                // The task holds the presenter and is launched in the scope that getOrCreateScope
                // returns for that presenter.
                CoroutineLauncher.launch(getOrCreateScope(presenter), null, null, InPlayRefreshTask(presenter, null), 3)
            }
            7 -> {
                TaskQueue.runTask(target as TaskQueue)
            }
            else -> {
                val visitor = target as SplashActivity
                // Loading is marked finished before the views change: the secondary text is shown
                // and the progress bar and footer are hidden, each reached through its value.
                visitor.isLoading = false

                visitor.secondaryTextView
                    .value
                    .makeVisible()

                visitor.progressBar
                    .value
                    .makeGone()

                visitor.footerView
                    .value
                    .makeGone()
            }
        }
    }
}
