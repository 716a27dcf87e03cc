/*
 * Registers a single component factory that maps PlacedBetsInjector to a FactoryLambda built from
 * this module, over CoreDependencies.
 */
package app.ui.adapters2

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.evtavio.di.PlacedBetsInjector
import app.cashier.ui2.FactoryLambda
import coredependencies.CoreDependencies

class AdapterDelegates(coreComponent: Any?) : ComponentModule<CoreDependencies>(coreComponent) {
    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(ComponentFactory(PlacedBetsInjector::class.java, FactoryLambda(this, 3)))
    }
}
