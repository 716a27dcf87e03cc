package registry

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.state.AppStateProvider
import app.ui.providers.DelegatingInvoker

class ListProvider(module: Any) : ComponentModule<AppStateProvider>(module) {

    override fun getComponents(): List<ComponentFactory<*>> {
        // Registers one AppStateProvider factory. Each call builds a new list.
        return listOf(ComponentFactory(AppStateProvider::class.java, DelegatingInvoker(this, 6)))
    }

}
