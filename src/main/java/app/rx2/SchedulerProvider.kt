/*
 * Supplies schedulers for main-thread and I/O work; both alias types are Scheduler.
 */
package app.rx2

import io.reactivex.Scheduler as PushGatewayFacade
import io.reactivex.Scheduler as MainThreadScheduler

interface SchedulerProvider{
    val mainThread: MainThreadScheduler
    val ioScheduler: PushGatewayFacade
}
