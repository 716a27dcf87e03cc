package app.rx2

import reactive.PushGatewayFacade
import reactiveandroid.AndroidSchedulers
import reactiveandroid.MainThreadScheduler
import reactiveschedulers.Schedulers

object DefaultSchedulerProvider: SchedulerProvider {
    /**
     * These getters query the static schedulers on every access instead of caching them.
     */
    override val mainThread: MainThreadScheduler
        get() = AndroidSchedulers.mainThread()
    override val ioScheduler: PushGatewayFacade
        get() = Schedulers.io()
}
