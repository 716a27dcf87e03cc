package app.bindings3

import casino.injection.CasinoCategoryInjector
import casino.injection.CasinoFragmentInjector
import app.di14.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule

class ModelBindings(
    dependencies: AppDependencies
) : ComponentModule<AppDependencies>(dependencies) {

    /**
     * Registers one factory per injector type. Each lambda builds a new injector with no arguments
     * whenever it is invoked.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(CasinoFragmentInjector::class.java) {
            CasinoFragmentInjector()
        },
        ComponentFactory(CasinoCategoryInjector::class.java) {
            CasinoCategoryInjector()
        },
    )
}
