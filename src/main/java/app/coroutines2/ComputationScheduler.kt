package app.coroutines2

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava 2's computation scheduler, under the name the location tracking subscribes on. */
object ComputationScheduler {
    @JvmField
    val scheduler: Scheduler = Schedulers.computation()
}
