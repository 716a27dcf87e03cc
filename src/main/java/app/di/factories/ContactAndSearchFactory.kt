/*
 * Builds one of eleven dependencies, picked by switchId. Each branch calls provider and casts the
 * result, then constructs an object from it, returns it directly, or creates a Retrofit service.
 * Module supplies a second value in branches 2 and 8 and is only type-checked elsewhere. The
 * secondary constructor pins switchId to 8.
 */
package app.di.factories

import app.jalvedor.JalvedorRecoveryUseCase
import app.di.ApiServiceFactory
import inject.Factory
import app.di.factories3.DependencyFactory
import app.di.factories3.GeolocationRepositoryImpl
import app.di.modules.ApiModule
import app.di.providers.ProtoChecks
import casino.tickers.SearchModule
import app.callbacks.ByteUtils
import features.FeatureFlipperFactory
import app.features.FeatureFlipperFactoryProvider
import features.flags.GetFeaturesUseCase
import app.features.repository.FeaturesRepository
import app.features.repository.FeaturesRepositoryProvider
import app.ui.util.LayoutImageUtils
import analytics.logger.ProductRules
import app.evdavio.di.MainActivityComponent
import app.di18.AppComponent
import account.domain.interactors.FlowAccountUpdatesUseCase as AccountRestrictionsRepository
import account.domain.interactors.FlowAccountRestrictionsUseCase
import kotlinx.coroutines.CoroutineScope as AppScope
import app.streaming.usecases.LiveStreamInfoUseCase
import search.translations.SearchTranslationsRepository
import services.ServiceModule
import auth.injection.AccountComponent
import account.auth.CheckPasswordFunction
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.feature.contactus.domain.data.repository.ContactUsRepositoryImpl_Factory
import com.evdavio.feature.search.domain.api.SearchApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments
import com.evdavio.navigationpanel.NavigationService
import javax.inject.Provider
import retrofit2.Retrofit

/** Builds the dependency selected by [switchId] from [module] and [provider]. */
class ContactAndSearchFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Factory {

    /**
     * Parameters are swapped into the primary order, and switchId 8 selects
     * FlowAccountRestrictionsUseCase, whose cast of module to
     * MainActivityComponent.NonNullProvider matches the type accepted here.
     */
    constructor(provider: Provider<*>, module: MainActivityComponent.NonNullProvider) : this(module, provider, 8)

    /**
     * No result is cached, so every call re-runs the selected branch, and any switchId not in 0 to
     * 9 builds LiveStreamInfoUseCase.
     */
    @Suppress("USELESS_CAST")
    override fun get(): Any = when (switchId) {
        0 -> GetEventScoreboardComments((provider.get() as EventLevelApiService)
            .also { module as PriorityUtils })
        // This branch returns the provider's product as it is. The also block runs the module
        // check and ProtoChecks.checkProvidesNotNull on it and then yields the same object.
        1 -> (provider as ContactUsRepositoryImpl_Factory).get()
            .also {
                module as ProductRules
                ProtoChecks.checkProvidesNotNull(it)
            }
        // Kotlin evaluates arguments in order, so the features repository is taken from module
        // before provider is asked for the flipper factory.
        2 -> GetFeaturesUseCase(
            (module as FeaturesRepositoryProvider).get() as FeaturesRepository,
            (provider as FeatureFlipperFactoryProvider).get() as FeatureFlipperFactory
        )
        3 -> JalvedorRecoveryUseCase((provider.get() as JalvedorApiServices)
            .also { module as ApiModule })
        4 -> ((provider as javax.inject.Provider<*>).get() as Retrofit)
            .also { module as LayoutImageUtils }
            .create(NavigationService::class.java)
            .also { ProtoChecks.checkProvidesNotNull(it) }
        5 -> ((provider as AppComponent.RetrofitProvider).get() as Retrofit)
            .also { module as ProductRules }
            .create(SiteOptionsApiService::class.java)
            .also { ProtoChecks.checkProvidesNotNull(it) }
        // Here the provider's own result, cast to GeolocationRepositoryImpl, is the dependency,
        // and nothing wraps it.
        6 -> ((provider as DependencyFactory)
            .get() as GeolocationRepositoryImpl)
            .also { module as ByteUtils }
        7 -> SearchTranslationsRepository((provider.get() as SearchApiService)
            .also { module as SearchModule })
        // The use case imported under the alias AccountRestrictionsRepository comes from provider,
        // and the CoroutineScope aliased AppScope comes from module, in that order.
        8 -> FlowAccountRestrictionsUseCase(
            provider.get() as AccountRestrictionsRepository,
            (module as MainActivityComponent.NonNullProvider).get() as AppScope
        )
        9 -> CheckPasswordFunction(((provider as AccountComponent.AuthApiServiceProvider).get() as AuthApiService)
            .also { module as ServiceModule })
        else -> LiveStreamInfoUseCase(((provider as ApiServiceFactory).get() as LiveStreamApiService)
            .also { module as ApiModule })
    }
}
