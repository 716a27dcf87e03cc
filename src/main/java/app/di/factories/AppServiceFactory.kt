package app.di.factories

import app.callbacks.ByteUtils
import app.di.core.BindingProvider
import inject.Factory
import app.di.providers.ProtoChecks
import app.factory2.KoinHolder
import app.factory2.ModuleProvider
import app.raf.state.ReferralPagerImpl
import app.callbacks9.StaticPagesNavigator
import app.staticpages.navigation.StaticPagesDetailCtaHandler
import com.evdavio.apiclient.data.services.offers.BannersApiService
import com.evdavio.commons.presentation.di.modules.KoinProvider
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
     * The secondary constructor fixes switchId at 3, so get() builds a ReferralPagerImpl; that
     * branch casts module back to ModuleProvider, the type this constructor takes.
     */
    constructor(provider: Provider<*>, module: ModuleProvider) : this(module, provider, 3)
    /**
     * Each call builds a new instance and nothing is cached here. Any switchId without its own
     * branch builds what switchId 6 does.
     */
    override fun get(): Any {
        return when (switchId) {
            3 -> ReferralPagerImpl(
                provider.get() as RafRepository,
                ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
            )
            5 -> StaticPagesDetailCtaHandler(
                (provider.get() as StaticPagesNavigator)
                    .also { module as KoinHolder }
            )
            // Retrofit.create builds the service from its interface. The result goes through
            // checkProvidesNotNull and is returned as is, because also returns its receiver.
            else -> ((provider as BindingProvider).get() as Retrofit)  // kind 6
                .also { module as ByteUtils }
                .create(BannersApiService::class.java)
                .also { ProtoChecks.checkProvidesNotNull(it) }
        }
    }
}
