package app.core.factory

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskScheduler {
    /**
     * With one core thread, scheduled tasks run one at a time, never in parallel.
     */
    val executor = ScheduledThreadPoolExecutor(1)
    var pendingTask: ScheduledFuture<*>? = null

    /** Cancels the pending task and schedules [task] after [initialDelay], then [delay] after each run ends. */
    fun cancelAndScheduleWithFixedDelay(task: Runnable, initialDelay: Long, delay: Long, unit: TimeUnit) {
        pendingTask?.cancel(true)
        pendingTask = executor.scheduleWithFixedDelay(task, initialDelay, delay, unit)
    }
}
