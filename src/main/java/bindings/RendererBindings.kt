package bindings

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di22.AppComponent
import auth.injection.AuthSubcomponent
import auth.injection.AuthViewsInjector
import auth.injection.CleanUpWorkerInjector
import auth.injection.PinInjector
import auth.injection.ResetPasswordInjector
import auth.injection.TwoFactorInjector

/**
 * Every factory reads the matching AppComponent property at lookup time, so this module builds no
 * injector itself.
 */
class RendererBindings(dependencies: AppComponent) : ComponentModule<AppComponent>(dependencies) {

    /**
     * An injector type is only resolvable through this module if it has an entry in this list.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(

        factory(AuthViewsInjector::class.java) {
            getDependencies().componentViewsComponent
        },
        factory(AuthSubcomponent::class.java) {
            getDependencies().authSubcomponent
        },

        factory(PinInjector::class.java) {
            getDependencies().pinInjector
        },
        factory(ResetPasswordInjector::class.java) {
            getDependencies().resetPasswordInjector
        },
        factory(TwoFactorInjector::class.java) {
            getDependencies().twoFactorInjector
        },
        factory(CleanUpWorkerInjector::class.java) {
            getDependencies().cleanUpRegistrationDataInjector
        }
    )

    /** The application component that the module reads its injectors from. */
    val appComponent: AppComponent get() = dependencies

    private fun getDependencies(): AppComponent = dependencies

    private fun <T : Any> factory(componentClass: Class<T>, provide: () -> Any?) = ComponentFactory(componentClass, provide)
}
