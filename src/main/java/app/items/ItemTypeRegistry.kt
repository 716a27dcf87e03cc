package app.items

import app.di15.ComponentModule
import app.events.BusProvider
import app.factories.ComponentSupplier
import app.calbemex.injection.EventInfoInjector
import app.calbemex.injection.PagesInjector

internal class ItemTypeRegistry(bus: BusProvider) : ComponentModule<BusProvider>(bus) {

    /**
     * The getter builds a new list on every read, with one supplier per injector class.
     */
    override val components: List<ComponentSupplier<*>>
        get() = listOf(
            ComponentSupplier(EventInfoInjector::class.java) { EventInfoComponent.Factory().Content() },
            ComponentSupplier(PagesInjector::class.java) { PagesFactory().Content() },
        )
}
