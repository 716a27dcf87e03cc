/*
 * Registers one component factory, for RdlComponent2, on a ComponentModule whose dependencies are
 * typed as RdlDependencies.
 */
package rdl

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.view.mobile.LazyProvider
import com.evdavio.rdl.RdlComponent2

class RdlDependencyModule(dependencies: Any?) :
    ComponentModule<RdlDependencies>(dependencies) {
    override fun getComponents(): List<ComponentFactory<*>> {
        // The returned list has exactly one entry, so each further component needs its own factory
        // here.
        return listOf<ComponentFactory<*>>(
            ComponentFactory(
                RdlComponent2::class.java,
                LazyProvider(this, 3)
            )
        )
    }
}
