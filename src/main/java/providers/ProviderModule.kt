package providers

import app.di14.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.obbeVik.ObbeVikCallbacks

class ProviderModule(dependencies: Any) : ComponentModule<AppDependencies>(dependencies) {

    override fun getComponents(): List<ComponentFactory<*>> {
        // This module is the target for id 0, so the switch builds a ObbeVikController from
        // these dependencies.
        return listOf(ComponentFactory(ObbeVikCallbacks::class.java, ProviderSwitch(this, 0)))
    }

}
