/*
 * Maps an index to one of nine constructions, each reading its dependency from the provider and
 * casting the module to the type that branch expects. Four branches turn a Retrofit instance into
 * an API service interface via create and check it is not null. Branch 4 picks between two use
 * case classes at call time from a feature flag, so repeated calls can return different types if
 * the flag changes. The secondary constructor takes its arguments in the opposite order and fixes
 * the index at 6. That lets callers build the site-options factory without naming an index.
 */
package app.di2

import account.di.SettingsComponentImpl
import android.content.Context
import app.casino.CasinoRepository
import app.casino.lobby.GetGameCategoriesUseCase
import app.codec.TypeEqualityCheckerV7
import app.di.providers.ProtoChecks
import app.di18.AppComponent
import app.dispatch.test.StringInterleaver
import app.errors2.ErrorMessageProvider
import app.storage2.KeyValueStore
import jalvedor.di.JalvedorComponentImpl
import app.modules.AppModule
import bindings.ViewBindings
import casino.injection.CasinoComponentImpl
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.apiclient.data.services.account.SettingsContentApiService
import com.evdavio.apiclient.data.services.common.SiteOptionsApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import com.evdavio.feature.jalvedor.domain.usecases.TrackBetInteractor
import com.evdavio.feature.casino.domain.usecases.GetLobbyCategoryUseCase
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import retrofit2.Retrofit

class ServiceFactory2(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    // Builds the site-options use case (index 6).
    constructor(provider: Provider2, module: AppComponent.KeyValueStoreProvider) : this(module, provider, 6)

    /**
     * The branch is picked on every call. No built object is cached, so each call asks the
     * provider again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (index) {
            0 -> {
                // The provider must be a Provider2 returning a Retrofit instance, which then
                // creates the legacy inbox API service.
                val value = (provider as Provider2).get()
                val m0 = module as SharedUtils
                m0.javaClass
                val createService = (value as Retrofit).create(CustomerInboxLegacyApiService::class.java)
                val result1 = createService as CustomerInboxLegacyApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            1 -> {
                val value = (provider as javax.inject.Provider<*>).get()
                val m0 = module as ViewBindings
                m0.javaClass
                val createService = (value as Retrofit).create(WidgetApiService::class.java)
                val result1 = createService as WidgetApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            2 -> {
                // The JalvedorComponentImpl.DataProvider's value goes to TrackBetInteractor
                // without any cast.
                val value = (provider as JalvedorComponentImpl.DataProvider).get()
                val m0 = module as AppModule
                m0.javaClass
                TrackBetInteractor(value)
            }
            3 -> {
                val value = (provider as javax.inject.Provider<*>).get()
                val m0 = module as TypeEqualityCheckerV7
                m0.javaClass
                // As with the other create branches, the Retrofit instance comes from the provider
                // and the module is only type-checked.
                val createService = (value as Retrofit).create(SettingsContentApiService::class.java)
                val result1 = createService as SettingsContentApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            4 -> {
                // Here the module is a Provider whose value must be a CasinoRepository. It is
                // fetched before the flag is read.
                val m0 = module as Provider<*>
                val value1 = m0.get() as CasinoRepository
                val value2 = (provider as CasinoComponentImpl.SessionStoreProvider).get()
                // The session store's value must be a FeatureFlag. If isEnabled returns true for
                // this flag name, the result is GetGameCategoriesUseCase with the repository;
                // otherwise it is GetLobbyCategoryUseCase with no arguments.
                val checked = (value2 as FeatureFlag).isEnabled("AD_8915_CASINO_CATEGORIES_REQUEST")
                if (checked) {
                    GetGameCategoriesUseCase(value1)
                } else {
                    GetLobbyCategoryUseCase()
                }
            }
            5 -> {
                val value = provider.get()
                val m0 = module as ApplicationKoinProvider
                m0.javaClass
                // The provider's value must be a Context, and it goes directly to
                // ErrorMessageProvider.
                ErrorMessageProvider(value as Context)
            }
            6 -> {
                val value1 = (provider as Provider2).get() as SiteOptionsApiService
                // In this branch the module is the KeyValueStoreProvider that the secondary
                // constructor stores, and its get supplies the KeyValueStore.
                val m0 = module as AppComponent.KeyValueStoreProvider
                val comp2 = m0.get() as KeyValueStore
                splash.usecases.FetchSiteOptionsUseCase(value1, comp2)
            }
            7 -> {
                // The Retrofit instance comes from the auth component's ObjectProvider rather than
                // a plain Provider.
                val value1 = (provider as auth.injection.AuthComponentImpl.ObjectProvider).get()
                val m0 = module as ViewBindings
                m0.javaClass
                val createService = (value1 as Retrofit).create(AuthenticationOauthApiService::class.java)
                val result1 = createService as AuthenticationOauthApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            else -> {
                // Any index outside 0 to 7 falls here and wraps the PellaDex preferences storage
                // in RepositoryComposerState.
                val value2 = (provider as Provider2).get() as com.evdavio.feature.velderio.domain.data.storage.pelladex.PellaDexPreferencesLocalStorage
                val m2 = module as StringInterleaver
                m2.javaClass
                RepositoryComposerState(value2)
            }
        }
    }
}
