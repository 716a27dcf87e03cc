package app.core.factory

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor

class TaskScheduler {
    /**
     * With one core thread, scheduled tasks run one at a time, never in parallel.
     */
    val executor = ScheduledThreadPoolExecutor(1)
    var pendingTask: ScheduledFuture<*>? = null
}
