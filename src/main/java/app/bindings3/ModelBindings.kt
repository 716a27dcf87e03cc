package app.bindings3

import casino.injection.CasinoCategoryInjector
import casino.injection.CasinoFragmentInjector
import app.di14.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import ctc.presenter.ViewFactoryLambda

class ModelBindings(
    dependencies: AppDependencies
) : ComponentModule<AppDependencies>(dependencies) {

    /** The application component as the casino injector reads it (ViewFactoryLambda kind 3). */
    val appDependencies: AppDependencies get() = dependencies

    /**
     * Registers one factory per injector type. Each lambda builds a new injector whenever it is
     * invoked (the casino one is CasinoComponentImpl, built by ViewFactoryLambda kind 3).
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(CasinoFragmentInjector::class.java) {
            ViewFactoryLambda(this, 3)()
        },
        ComponentFactory(CasinoCategoryInjector::class.java) {
            CasinoCategoryInjector()
        },
    )
}
