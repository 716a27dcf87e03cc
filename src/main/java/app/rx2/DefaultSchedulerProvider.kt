/*
 * Singleton SchedulerProvider backed by RxJava defaults, the Android main-thread scheduler and the
 * io scheduler, fetched again on each property access.
 */
package app.rx2

import io.reactivex.Scheduler as PushGatewayFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler as MainThreadScheduler
import io.reactivex.schedulers.Schedulers

object DefaultSchedulerProvider: SchedulerProvider {
    override val mainThread: MainThreadScheduler
        get() = AndroidSchedulers.mainThread()
    override val ioScheduler: PushGatewayFacade
        get() = Schedulers.io()
}
