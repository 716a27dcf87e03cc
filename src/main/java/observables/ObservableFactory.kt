package observables

import app.rx2.DefaultSchedulerProvider
import app.rx2.SchedulerProvider
import dagger.internal.Factory

/**
 * Factory of the casino component (casino.injection.CasinoComponentImpl). kind 1: the scheduler
 * provider of the casino view models. [module] (the analytics module object) only selects this
 * provision.
 */
class ObservableFactory(@JvmField val module: Any, @JvmField val kind: Int) : Factory<SchedulerProvider> {

    override fun get(): SchedulerProvider = DefaultSchedulerProvider
}
