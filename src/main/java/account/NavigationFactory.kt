package account

import app.cashout2.EvtaVioCashoutNavigator
import app.factory2.KoinHolder
import dagger.internal.Factory

/**
 * Factory of the application component (app.di.AppComponent). kind 0: the cash-out navigation on the
 * application of [module] (a KoinHolder).
 */
class NavigationFactory(@JvmField val module: Any, @JvmField val kind: Int) : Factory<Any> {

    override fun get(): Any = EvtaVioCashoutNavigator((module as KoinHolder).applicationContext)
}
