/*
 * Runs one of several tasks chosen by i, casting factory to the type that branch needs, so a
 * mismatched factory throws ClassCastException. The secondary constructor drops the tag and
 * selects branch 0.
 */
package app.task

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.source.k_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.perf.metrics.AppStartTrace
import com.urbanairship.job.SchedulerException
import jobs.PendingJobDispatcher
import app.flags.DialogResultListener

// Один Runnable на несколько задач; ветка выбирается по [i].
class TaskRunnable(val factory: Any?, val i: Int) : Runnable {

    constructor(tag: String, violation: Violation) : this(violation, 0)

    override fun run() {
        when (i) {
            // Rethrows the violation on whatever thread runs this, ending that run with it.
            0 -> throw factory as Violation
            1 -> (factory as Toolbar).invalidateMenu()
            2 -> {
                val trace = factory as AppStartTrace
                // Runs only while trace.n is null and assigns it first, so a second run of this
                // branch records nothing.
                if (trace.n == null) {
                    trace.n = DialogResultListener()
                    val start = trace.b().timestamp
                    val metric = trace.d
                    metric.i(start)
                    metric.j(trace.b().elapsedUntil(trace.n))
                    trace.d(metric)
                }
            }
            3 -> (factory as k_2).z()
            4 -> {
                val dispatcher = factory as PendingJobDispatcher
                try {
                    dispatcher.dispatchPending()
                } catch (e: SchedulerException) {
                    // On SchedulerException the dispatcher's retryRunnable is removed from this
                    // handler and reposted on the main looper after 1000 ms.
                    val handler = Handler(Looper.getMainLooper())
                    val retry = dispatcher.retryRunnable
                    handler.removeCallbacks(retry)
                    handler.postDelayed(retry, 1000L)
                }
            }
            5 -> RippleHostView.a(factory as RippleHostView)
            else -> {
                val settle = factory as SideSheetBehavior<*>.d_2
                settle.b = false
                val behavior = settle.`this$0`
                val dragHelper = behavior.i
                // When a drag helper exists and continueSettling returns true, the task reruns a
                // on settle with its own a field; otherwise f is called only when behavior.h
                // equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settle.a(settle.a)
                } else if (behavior.h == 2) {
                    behavior.f(settle.a)
                }
            }
        }
    }
}
