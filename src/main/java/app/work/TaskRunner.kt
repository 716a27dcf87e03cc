/*
 * A Runnable that performs one of four deferred actions chosen by kind, with receiver and argument
 * cast to the types that action needs. The secondary constructor fixes kind 2 and stores the
 * future as receiver and the worker as argument.
 */
package app.work

import android.content.Context
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.k_2
import com.jallelor.sdk.cameray.new_
import ixrerex.camerax.o_2
import prefs.ListStyleLocal
import app.flags.DialogResultListener

class TaskRunner(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Runnable {

    constructor(worker: ConstraintTrackingWorker, innerFuture: DialogResultListener) : this(2, innerFuture, worker)

    override fun run() {
        when(kind) {
            0 -> o_2.a(receiver as DialogResultListener, argument as o_2)
            1 -> {
                val holder = receiver as ListStyleLocal
                val context = argument as Context?
                if (holder.preferences == null && context != null) {
                    holder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            2 -> {
                val worker = argument as ConstraintTrackingWorker
                // Holding worker.b's monitor makes the check of c and the resulting call on d a
                // single step.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.j(k_2.a_2.b_2())
                    } else {
                        worker.d.l(receiver as DialogResultListener)
                    }
                }
            }
            else -> new_.a(receiver as new_, argument as Runnable)
        }
    }
}
