package registry

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.state.AppStateProvider
import app.ui.providers.DelegatingInvoker

class ListProvider(module: Any) : ComponentModule<AppStateProvider>(module) {

    override val components: List<ComponentFactory<*>>
        get() {
            // Registers one AppStateProvider factory. The getter builds a new list on every
            // access.
            return listOf(ComponentFactory(AppStateProvider::class.java, DelegatingInvoker(this, 6)))
        }

}
