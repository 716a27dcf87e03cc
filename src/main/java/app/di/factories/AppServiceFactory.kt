/*
 * Builds one of ten dependencies, selected by switchId. Each branch obtains its input from
 * provider, casts it, and constructs an object or a Retrofit service. Module is only type-checked
 * except in branches 2 and 3, where it also supplies an argument. The secondary constructor fixes
 * switchId at 3, which is the referral branch that expects a ModuleProvider.
 */
package app.di.factories

import app.jalvedor.JalvedorInfoUseCase
import app.jalvedor.JalvedorModuleFactory
import app.callbacks.ByteUtils
import app.casino.lobby.CasinoRepositoryUseCase
import app.casino.lobby.GetCasinoRepositoryUseCase
import app.di.ApiServiceFactory
import app.di.core.BindingProvider
import inject.Factory
import app.di.modules.ApiModule
import app.di.providers.ProtoChecks
import app.factory2.KoinHolder
import app.factory2.ModuleProvider
import app.inbox5.HasUnreadMessagesUseCase
import app.raf.state.ReferralPagerImpl
import app.analytics2.MeasurementValueProvider
import app.callbacks9.StaticPagesNavigator
import app.staticpages.navigation.StaticPagesDetailCtaHandler
import app.streaming.usecases.LiveStreamDetailsUseCase
import auth.injection.AccountComponent
import app.factory2.ServiceModule
import account.auth.SmsRegistrationStartFunction
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.apiclient.data.services.account.LocationApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.feature.casino.ui.GameCollectionsViewModel
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId
import com.evdavio.raf.v2.data.RafRepository
import javax.inject.Provider
import retrofit2.Retrofit

/** Builds the dependency selected by [switchId] from [module] and [provider]. */
class AppServiceFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val switchId: Int
) : Factory {

    /**
     * The primary constructor takes module first, so this swaps the two arguments into place. Then
     * switchId 3 routes get() to the ReferralPagerImpl branch, whose cast of module to
     * ModuleProvider this parameter type already satisfies.
     */
    constructor(provider: Provider<*>, module: ModuleProvider) : this(module, provider, 3)
    /**
     * Every value other than 0 to 8 reaches the else branch and builds LiveStreamDetailsUseCase,
     * for example switchId 9 or 42.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> GetEventCouponsByGroupId((provider.get() as EventLevelApiService)
                .also { module as PriorityUtils }
            )
            1 -> JalvedorInfoUseCase((provider.get() as JalvedorApiServices)
                .also { module as ApiModule }
            )
            // Kotlin evaluates these arguments left to right, so the module-side get() runs first,
            // and if module is not a JalvedorModuleFactory the provider is never called.
            2 -> GameCollectionsViewModel(
                (module as JalvedorModuleFactory).get() as CasinoRepositoryUseCase,
                (provider as javax.inject.Provider<*>).get() as GetCasinoRepositoryUseCase,
            )
            // The repository is fetched from provider first. The second argument comes from the
            // ModuleProvider's own module property, cast to KoinProvider and passed to
            // ModuleProvider.resolveAccountManager.
            3 -> ReferralPagerImpl(
                provider.get() as RafRepository,
                ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
            )
            4 -> HasUnreadMessagesUseCase(((provider as BindingProvider).get() as CustomerInboxLegacyApiService)
                .also { module as MeasurementValueProvider })
            5 -> StaticPagesDetailCtaHandler(
                (provider.get() as StaticPagesNavigator)
                    .also { module as KoinHolder }
            )
            6 -> ((provider as BindingProvider).get() as Retrofit)
                .also { module as ByteUtils }
                .create(BannersApiService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
            // This differs from branch 6 only in the interface it creates and in not requiring a
            // BindingProvider.
            7 -> ((provider as javax.inject.Provider<*>).get() as Retrofit)
                .also { module as ByteUtils }
                .create(LocationApiService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
            8 -> SmsRegistrationStartFunction(((provider as AccountComponent.AuthApiServiceProvider).get() as AuthApiService)
                .also { module as ServiceModule })
            else -> LiveStreamDetailsUseCase(((provider as ApiServiceFactory).get() as LiveStreamApiService)
                .also { module as ApiModule })
        }
    }
}
