package app.rx2

import reactive.PushGatewayFacade
import reactiveandroid.MainThreadScheduler

/**
 * Lets callers receive schedulers through an interface instead of static lookups.
 */
interface SchedulerProvider{
    val mainThread: MainThreadScheduler
    val ioScheduler: PushGatewayFacade
}
