package app.items

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.events.BusProvider
import app.factories.ComponentSupplier
import app.factories.DispatchAction
import app.calbemex.injection.EventInfoInjector
import app.calbemex.injection.PagesInjector

internal class ItemTypeRegistry(bus: BusProvider) : ComponentModule<BusProvider>(bus) {

    /**
     * Builds a new list on every call, with one supplier per injector class: ComponentSupplier's
     * kind 3 and DispatchAction's kind 4 build the injectors from this registry's dependencies.
     */
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            ComponentFactory(EventInfoInjector::class.java, ComponentSupplier(this, 3)),
            ComponentFactory(PagesInjector::class.java, DispatchAction(this, 4)),
        )
}
