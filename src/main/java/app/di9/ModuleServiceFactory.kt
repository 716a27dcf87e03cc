/*
 * Builds one of six kinds of dependency on demand, choosing the recipe by the kind value fixed at
 * construction. The module and provider are untyped, so each branch casts them to the types it
 * needs. A kind paired with the wrong module or provider therefore fails with ClassCastException
 * when get() is called, not at construction. The deposit limit branch hands its work to the
 * companion helper, which takes its Retrofit services and websocket from the shared API object.
 * Any kind outside 0 to 4 falls through to building the timetable service.
 */
package app.di9

import android.content.Context
import app.casino.lobby.CategoriesUpdater
import app.factory2.KoinHolder
import app.factory2.ModuleProvider
import app.storage2.KeyValueStore
import app.di.SharedModule as AttributionModule
import app.feedback.cta.FeedbackNavigation as CdnUrlBuilder
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.apiclient.data.services.timetable.TimetableService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.API
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.offers.data.OffersRepository
import com.evdavio.pgate.data.services.PushGatewayDepositLimitService
import com.evdavio.rdl.DepositLimitApiService
import com.evdavio.rdl.DepositLimitRepository
import inject.Factory
import inject.Provider2
import javatypes.Preconditions
import javax.inject.Provider
import localstorage.LocalStorageFactory
import app.di2.SharedUtils
import app.di.component.NetworkComponent
import offers.DefaultGetWalletListUseCase
import rdl.DepositLimitModule
import retrofit2.Retrofit
import app.di20.KoinComponentImpl
import timetable.TimetableModule

class ModuleServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int,
) : Factory {

  /**
   * Swaps the argument order so that moduleProvider becomes module, and fixes kind to 4, so this
   * constructor always yields the wallet list use case.
   */
  constructor(provider: Provider<*>, moduleProvider: ModuleProvider) : this(moduleProvider, provider, 4)

  /**
   * There is no caching here, so most branches construct a new object on every call.
   */
  override fun get(): Any {
    when (kind) {
      0 -> {
        val context = provider.get() as Context
        // The cast result is discarded; it only checks that the module has the expected type and
        // throws ClassCastException if it does not.
        module as AttributionModule
        // The tracker receives the application context rather than the provided context itself.
        val applicationContext: Context = context.applicationContext
        return AttributionTrack(applicationContext)
      }
      1 -> {
        // The provider must be a LocalStorageFactory whose module is a KoinComponentImpl; the
        // store comes from the static helper, not from provider.get().
        val localStorage: KeyValueStore =
            LocalStorageFactory.provideLocalStorage((provider as LocalStorageFactory).module as KoinComponentImpl)
        val holder = module as KoinHolder
        // The domain read from local storage and the holder's application context are the two
        // inputs to the URL builder.
        val cdnDomain = localStorage.getStringOrEmpty("CDN_DOMAIN_PREF_KEY")
        val config = holder.applicationContext
        return CdnUrlBuilder(config, cdnDomain)
      }
      2 -> {
        // This version's lobby update use case is the casino component's CategoriesUpdater itself; it reads no flag.
        val updateLobbyCategoryUseCase = (module as Provider2).get() as CategoriesUpdater
        val featureFlag = (provider as javax.inject.Provider<*>).get() as FeatureFlag
        return updateLobbyCategoryUseCase
      }
      3 -> {
        // The provider must be the push gateway factory, and its service is passed straight into
        // the repository helper.
        val pushGatewayService = (provider as PushGatewayServiceModule_ProvidePushGatewayServiceFactory).get()
        return provideDepositLimitRepository(module as DepositLimitModule, pushGatewayService)
      }
      4 -> {
        val offersRepository = provider.get() as OffersRepository
        // The account manager is resolved from the KoinProvider held inside the ModuleProvider,
        // not from the provider argument.
        val accountManagerProxy =
            ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
        return DefaultGetWalletListUseCase(offersRepository, accountManagerProxy)
      }
      else -> {
        // Catches every kind other than 0 to 4, including negative values.
        val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
        module as TimetableModule
        val service: TimetableService = retrofit.create(TimetableService::class.java)
        Preconditions.checkNotNull(service)
        return service
      }
    }
  }

  companion object {
    /**
     * Gathers the account manager singleton, two Retrofit services, and a deposit limit service
     * wrapped around the API's websocket, together with the given push gateway service, into one
     * repository; JvmStatic lets Java callers use it without the companion.
     */
    @JvmStatic
    fun provideDepositLimitRepository(
        module: DepositLimitModule,
        pushGatewayService: PushGatewayService,
    ): DepositLimitRepository {
      val accountManager = AccountManagerProxy.getInstance()
      val api = API
      val limits: SaferGamblingPortalApiService.Limits =
          api.retrofit.create(SaferGamblingPortalApiService.Limits::class.java)
      val depositLimitApiService: DepositLimitApiService = api.retrofit.create(DepositLimitApiService::class.java)
      val webSocketService: WebSocketService = api.pushGatewayService
      val depositLimitService = PushGatewayDepositLimitService(webSocketService)
      val repository = DepositLimitRepository(accountManager, limits, depositLimitApiService, depositLimitService, pushGatewayService)
      SharedUtils.checkFeatureFlag(repository, "com.evdavio.rdl.RDLRepositoryMock")
      return repository
    }
  }

}
