/*
 * Builds a PellaDexLegsPresenter on every get() call from the account manager and bus providers.
 * It casts both to the concrete types the presenter takes. module is stored but get() never reads
 * it.
 */
package app.factory2

import app.pelladex.legs.PellaDexLegsPresenter
import app.evdavio.di.MainActivityComponent
import inject.Factory
import app.analytics2.MeasurementValueProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus

class PellaDexPresenterFactory(
    val module: MeasurementValueProvider,
    val accountManagerProvider: MainActivityComponent.AccountManagerProvider,
    val busProvider: MainActivityComponent.BusProvider
) : Factory {
    override fun get(): Any {
        val accountManager: AccountManagerProxy = accountManagerProvider.get() as AccountManagerProxy
        val bus: Bus = busProvider.get() as Bus
        return PellaDexLegsPresenter(accountManager, bus)
    }
}
