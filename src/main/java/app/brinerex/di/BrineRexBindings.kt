/*
 * Registers a single component factory for StateProvider, backed by a FactorySupplier that is
 * given this module and a fixed integer.
 */
package app.brinerex.di

import app.callbacks2.FactorySupplier
import app.di15.ComponentFactory
import app.di15.ComponentModule

class BrineRexBindings(deps: Any) : ComponentModule<BrineRexDependencies>(deps) {

    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(
                StateProvider::class.java,
                FactorySupplier(this, 12)
            )
        )
    }
}
