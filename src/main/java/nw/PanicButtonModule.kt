/*
 * Gives the registry one factory, which builds a PanicButtonComponent on the Retrofit taken from
 * the core dependencies passed to it.
 */
package nw

import app.di15.ComponentFactory
import app.di15.ComponentModule
import core.CoreDependencies

/** Registers [PanicButtonComponent] with the application's ComponentRegistry. */
class PanicButtonModule(dependencies: Any) : ComponentModule<CoreDependencies>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(component<PanicButtonComponent> { PanicButtonComponent(it.retrofit()) })
}
