/*
 * A Dagger Factory that uses caseIndex to choose which API service or use case to build from one
 * provider. In most branches, provider must be a specific component provider class before get() is
 * called, while module is cast only to confirm its type. Indices 2 to 4 create Retrofit services
 * and reject null. Index 7 returns a Boolean resource, and the remaining indices wrap the provided
 * service in a storage, use case or fetcher.
 */
package analytics.logger

import android.content.Context
import app.evdavio.di.MainActivityComponent
import app.di.ApiServiceFactory
import app.di.factories.PriorityUtils
import app.di.providers.ProtoChecks
import app.factory.PushDataStorage
import app.evtavio.di.EvtaVioComponent
import app.obrevo.di.GamblingSupportComponent
import app.analytics2.MeasurementValueProvider
import app.obrevo.di2.SupportServiceModule
import app.streaming.usecases.LiveStreamDetailsUseCase
import app.storage2.KeyValueStore
import app.widget3.WidgetComponent
import app.support.RowUtils
import auth.injection.AccountComponent
import account.auth.Disable2FAFunction
import services.ServiceModule
import contactus.di.ContactUsComponentImpl
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.jalvedor.JalvedorApiServices
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.jalvedor.domain.usecases.GetMultiplicationFactorUseCase
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import app.sports.markets.EventMarketsFetcher
import dagger.internal.Factory
import javax.inject.Provider as Provider2
import holders.ServiceHolder
import javax.inject.Provider
import retrofit2.Retrofit

class ServiceFactory(
    val module: Any?,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> {
                // Provider2 is an alias for the same javax.inject.Provider, so this cast cannot
                // fail.
                val factory = (provider as Provider2<*>).get() as KeyValueStore
                module as ProductRules
                PushDataStorage(factory)}
            1 -> {
                // Provider must be an ApiServiceFactory that yields a LiveStreamApiService, which
                // the use case wraps directly.
                val instance = (provider as ApiServiceFactory).get() as LiveStreamApiService
                module as PriorityUtils
                LiveStreamDetailsUseCase(instance)
            }
            2 -> {
                val instance = (provider as WidgetComponent.WidgetApiServiceProvider).get() as Retrofit
                module as ProductRules
                // Retrofit.create builds the service, and checkProvidesNotNull runs before it is
                // returned, as in indices 3 and 4.
                val service = instance.create(WidgetApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            3 -> {
                val instance = (provider as GamblingSupportComponent.RetrofitProvider).get() as Retrofit
                module as SupportServiceModule
                val service = instance.create(AccountApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            4 -> {
                val instance = (provider as ContactUsComponentImpl.ServiceProvider).get() as Retrofit
                module as ProductRules
                val service = instance.create(ContactUsService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            5 -> {
                // Unlike most branches, provider is used here as a plain Provider, and module only
                // needs to be a ServiceHolder.
                val instance = provider.get() as JalvedorApiServices
                module as ServiceHolder
                GetMultiplicationFactorUseCase(instance)
            }
            6 -> {
                val instance = (provider as EvtaVioComponent.ListenerProvider).get() as WebSocketService
                module as RowUtils
                PushGatewayBetUpdates(instance)
            }
            7 -> {
                val instance = (provider as MainActivityComponent.ContextProvider).get() as Context
                module as MeasurementValueProvider
                // This returns the small_screen boolean for the provided context's current
                // resources instead of an object.
                instance.resources.getBoolean(R.bool.small_screen)
            }
            8 -> {
                val instance = (provider as AccountComponent.AuthApiServiceProvider).get() as AuthApiService
                module as ServiceModule
                // The AuthApiService from AccountComponent backs the Disable2FAFunction, and
                // module only needs to be a ServiceModule.
                Disable2FAFunction(instance)
            }
            else -> {
                // Negative indices and indices of 9 or more land here and need a
                // VelderioApiService.
                val instance = provider.get() as VelderioApiService
                module as ServiceHolder
                EventMarketsFetcher(instance)}
        }
    }
}
