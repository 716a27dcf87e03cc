package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's computation scheduler, where the debounced searches and other CPU work run. */
object ComputationScheduler {
    val scheduler: Scheduler get() = Schedulers.computation()
}
