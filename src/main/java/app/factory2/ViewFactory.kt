/*
 * Produces either an AccountCtaProcessor or a RegistrationRowBaseFactory. The constructor picks
 * the kind and fills the source and the two provider slots. For kind 0 the slots hold factory
 * objects, and their inner module or delegate is passed to static helpers instead of calling
 * get(). For kind 1 both slots are plain providers for a Context and a FeatureFlag, and source is
 * never read.
 */
package app.factory2

import android.content.Context
import auth.injection.AuthComponentImpl as AuthComponent
import app.callbacks9.PlayerEventListener
import cta.CtaProcessorRegistry as CtaNavigator
import app.di.factories.AccountNavigationProvider
import app.di8.ServiceProviderFactory
import inject.Factory
import inject.Provider2
import services.ServiceModule
import localstorage.LocalStorageFactory as MixedServiceFactory
import app.storage2.KeyValueStore as LocalStorage
import app.di20.KoinComponentImpl as LocalStorageModule
import com.evdavio.feature.account.ui.navigation.AccountCtaProcessor
import com.evdavio.feature.auth.ui.views.recyclerview.factories.RegistrationRowBaseFactory
import com.evdavio.feature.flags.FeatureFlag

// kind selects what get() builds: 0 = AccountCtaProcessor, otherwise RegistrationRowBaseFactory.
class ViewFactory : Factory {
    val kind: Int
    val source: Any
    val firstProvider: Provider2
    val secondProvider: Provider2

    /**
     * module is stored as source only to fill the field; kind 1 never reads it.
     */
    constructor(
        module: ServiceModule,
        contextProvider: AuthComponent.ContextProvider,
        featureFlagProvider: AuthComponent.FeatureFlagProvider
    ) {
        kind = 1
        this.source = module
        firstProvider = contextProvider
        secondProvider = featureFlagProvider
    }

    /**
     * koinHolder is not stored. The three factories fill source and both provider slots for kind
     * 0.
     */
    constructor(
        koinHolder: KoinHolder,
        accountNavigationProvider: AccountNavigationProvider,
        mixedServiceFactory: MixedServiceFactory,
        serviceProviderFactory: ServiceProviderFactory
    ) {
        kind = 0
        this.source = accountNavigationProvider
        firstProvider = mixedServiceFactory
        secondProvider = serviceProviderFactory
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                // The account navigation provider must yield a PlayerEventListener, or the cast
                // throws.
                val accountNavigation = (source as AccountNavigationProvider).get() as PlayerEventListener
                val localStorage: LocalStorage =
                    MixedServiceFactory.provideLocalStorage((firstProvider as MixedServiceFactory).module as LocalStorageModule)
                val ctaNavigator: CtaNavigator =
                    ServiceProviderFactory.resolveService((secondProvider as ServiceProviderFactory).delegate as KoinHolder)
                return AccountCtaProcessor(localStorage, accountNavigation, ctaNavigator)
            }
            else -> {
                // Both slots are read as javax.inject.Provider here although typed Provider2, so
                // the auth component providers must implement both.
                val context = (firstProvider as javax.inject.Provider<*>).get() as Context
                val featureFlag = (secondProvider as javax.inject.Provider<*>).get() as FeatureFlag
                return RegistrationRowBaseFactory(context, featureFlag)
            }
        }
    }
}
