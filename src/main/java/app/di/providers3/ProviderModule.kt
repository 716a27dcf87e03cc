package app.di.providers3

import app.casino.injection.CtcComponentsInjector
import app.di15.ComponentFactory
import app.di15.ComponentModule
import core.di.AppDependencies

class ProviderModule(dependencies: AppDependencies) :
    ComponentModule<AppDependencies>(dependencies) {
    /**
     * Rebuilt on every call, so each call returns a new list and a new ProviderFactory bound to
     * this module.
     */
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            ComponentFactory(
                CtcComponentsInjector::class.java,
                ProviderFactory(this, 0)
            )
        )
}
