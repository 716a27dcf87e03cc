/*
 * Registers auth-related injectors for lookup by class on top of the application component.
 * getComponents pairs each injector class with a lambda, and each lambda is run at lookup time.
 * Most injectors come from the private extension properties below, which build new objects on
 * every access. The PIN injector is wired from providers that read the component.
 */
package bindings

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di22.AppComponent
import auth.injection.AccountComponent
import auth.injection.AuthSubcomponent
import auth.injection.ChangePasswordComponentImpl
import app.cashier.ui2.FactoryLambda
import auth.injection.CleanUpRegistrationDataInjector
import auth.injection.ResetPasswordComponent
import services.ServiceModule
import auth.injection.AuthViewsInjector
import auth.injection.CleanUpWorkerInjector
import auth.injection.PinInjector
import auth.injection.PinViewModelInjector
import account.auth.AccountSessionProvider
import app.callbacks5.AccountStateViewModel
import app.callbacks5.ViewModelFactory
import app.di.factories.LoginAndLocationFactory
import app.di.providers6.SessionDependencyProvider
import javax.inject.Provider
import auth.injection.ResetPasswordInjector
import auth.injection.TwoFactorInjector

class RendererBindings(dependencies: AppComponent) : ComponentModule<AppComponent>(dependencies) {

    /**
     * Each lambda runs when its class is looked up, not when this list is built.
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(

        factory(AuthViewsInjector::class.java) {
            // AuthViewsInjector is the only entry built from this module rather than read from the
            // component.
            FactoryLambda(this, 9).invoke()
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
            // The CleanUpWorkerInjector key is served by the registration-data cleanup injector.
            getDependencies().cleanUpRegistrationDataInjector
        }
    )

    /** The application component that the module reads its injectors from. */
    val appComponent: AppComponent get() = dependencies
    /**
     * Same instance as appComponent.
     */
    val component: AppComponent get() = dependencies

    private fun getDependencies(): AppComponent = dependencies

    /**
     * provide returns Any?, so nothing here checks that its result matches componentClass.
     */
    private fun <T : Any> factory(componentClass: Class<T>, provide: () -> Any?) = ComponentFactory(componentClass, provide)
}

/* The auth injectors that are built straight from the application component (services module variant 7),
 * a new one on each lookup. */
private val AppComponent.resetPasswordInjector: ResetPasswordInjector get() = ResetPasswordComponent(ServiceModule(7), this)
private val AppComponent.twoFactorInjector: TwoFactorInjector get() = AccountComponent(ServiceModule(7), this)
private val AppComponent.authSubcomponent: AuthSubcomponent get() = ChangePasswordComponentImpl(ServiceModule(7), this)
private val AppComponent.cleanUpRegistrationDataInjector: CleanUpWorkerInjector get() = CleanUpRegistrationDataInjector(this)

/* The PIN screens' injector over the application component: the session, lock and storage view models,
 * each read from the component on every get(). */
private val AppComponent.pinInjector: PinInjector get() = PinViewModelInjector().also { injector ->
    val client = PinViewModelInjector.ClientProvider(this)
    // settings, client and accountManager are each shared by the session, setup and parent
    // factories built below.
    val settings = PinViewModelInjector.SettingsProvider(this)
    val accountManager = PinViewModelInjector.AccountManagerProxyProvider(this)
    // The session provider takes the auth and account API providers, the account manager, and a
    // dependency provider built from the same shared providers.
    val session = AccountSessionProvider(
        PinViewModelInjector.AuthApiServiceProvider(this), PinViewModelInjector.AccountApiServiceProvider(this), accountManager,
        SessionDependencyProvider(accountManager, client, settings, PinViewModelInjector.StorageProvider(this))
    )
    injector.pinSetupProvider = ViewModelFactory(settings, client, accountManager, session, PinViewModelInjector.FeatureFlagProvider(this), 0)
    // Each get() builds a new AccountStateViewModel from the component's context, account manager
    // and cache service.
    injector.pinBlockProvider = Provider { AccountStateViewModel(getContext(), getAccountManagerProxy(), getCacheService()) }
    injector.pinSetupParentProvider = LoginAndLocationFactory(client, settings, 1)
}
