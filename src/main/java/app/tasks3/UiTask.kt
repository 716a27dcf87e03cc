// CoroutineWorker's job and future are internal to Kotlin callers (public on the JVM).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tasks3

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.work.CoroutineWorker
import app.betting.formatMinutesSeconds
import app.camera.CameraCommand
import app.perf.ElapsedTimer
import app.refresh.RefreshScheduler
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment
import com.evdavio.feature.auth.ui.activities.BaseAuthActivity
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.jallelor.sdk.this_.case_
import ixrerex.core.q6_2

/**
 * The kind picks the action, and any value other than 0 to 2, 4 to 6 and 8 to 10 falls to the last branch.
 */
class UiTask(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Kinds 3 and 7 have no branch of their own and reach the last branch, as do negative values
     * and values above 10. Each branch casts target to its own type.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (target as CameraCommand).execute()
            }
            1 -> {
                q6_2.a(target as View?)
            }
            2 -> {
                (target as EventLevelScoreboardCollaborator).let { task ->
                    if (task.eventModel.eventLevelModel.scoreboard?.isRun == true) {
                        val time = System.currentTimeMillis()
                        // The elapsed time is in milliseconds since lastUpdateTime. For example, a
                        // last update 65000 ms ago gives a diff of 65000 to format with the retry
                        // count and scoreboard key.
                        val diff = time - task.lastUpdateTime
                        val status =
                            formatMinutesSeconds(task.retryCount, diff, task.scoreboardKey)
                        task.view.showStatus(status)

                    }

                    // Reposting happens whether or not the scoreboard is running, so the task
                    // repeats every 1000 ms for as long as refreshRunnable is not null.
                    task.refreshRunnable?.let {
                        task.handler.postDelayed(it, 1000L)
                    }
                }
            }
            4 -> {
                (target as Toolbar).collapseActionView()
            }
            5 -> {
                // The worker's job is cancelled once its result future was cancelled.
                val worker = target as CoroutineWorker
                if (worker.future.isCancelled) worker.job.cancel(null)
            }
            6 -> {
                (target as AppStartTrace).let { task ->
                    if (task.p == null) {
                        task.p = ElapsedTimer()
                        val foregroundMetric = TraceMetric.newBuilder().let { builder ->
                            builder.k("_experiment_onDrawFoQ")
                            builder.i(task.b().a)
                            builder.j(task.b().b(task.p))
                            builder.build()
                        }

                        val trace = task.d
                        trace.d(foregroundMetric)


                        // The second metric is recorded only when g is not null. Both metrics go
                        // to the same trace before its other fields are set.
                        task.g?.let {
                            TraceMetric.newBuilder().let { builder ->
                                builder.k("_experiment_procStart_to_classLoad")
                                builder.i(task.b().a)
                                builder.j(task.b().b(task.a()))
                                trace.d(builder.build())
                            }
                        }


                        // The flag is stored as the text "true" or "false", not as a boolean.
                        trace.h(if (task.u) "true" else "false")
                        trace.g(task.s, "onDrawCount")
                        trace.c(task.q.a())
                        task.d(trace)
                    }
                }
            }
            8 -> {
                (target as BaseListMvpFragment<*, *>).swipeRefreshLayout?.isRefreshing = true
            }
            9 -> {
                (target as BaseAuthActivity).swipeRefresh.isRefreshing = false
            }
            10 -> {
                (target as RefreshScheduler).stop()
            }
            else -> {
                // A null target is passed on as null instead of failing the cast.
                case_.b(target as ValueAnimator?)
            }
        }
    }
}
