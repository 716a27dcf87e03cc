/*
 * Builds one dependency per get() call, choosing among ten numbered recipes and a fallback by the
 * caseIndex fixed at construction. Each recipe casts provider, and sometimes module, to the type
 * it expects, reads its inputs and then builds the result. A wrong pairing of arguments and index
 * therefore fails only when get() runs, with a ClassCastException. Three recipes create Retrofit
 * services and one returns a platform system service. The rest wrap a provided dependency in a use
 * case, controller, binder or fetcher.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import android.content.Context
import android.location.LocationManager
import app.dispatch.test.StringInterleaver as PellaDexModule
import app.bets.BetDetailsUseCase
import evtavio.push.PushCommentsListener as CommentsSource
import evtavio.push.PushCommentsController
import app.text2.DisplayUtils as CommonModule
import app.checks.ProvidesChecks
import app.inplay.di.EventLevelComponent
import app.modules.AppModule
import app.evtavio.data.EvtaVioApi as EvtaVioRepository
import app.evtavio.EvtaVioDataSource
import app.support.RowUtils as BetDetailsModule
import search.SearchFeatureBinder
import searchdata.SearchFeatureRepository
import app.share.MediaStoreImageSaver
import app.di18.AppComponent as SplashComponent
import app.sports.markets.LtoOutcomesFetcher
import velderio.pelladex.GetPellaDexData
import app.velderio.di.VelderioModule
import com.evdavio.apiclient.data.services.account.AddressPrefillService
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import com.evdavio.apiclient.data.services.contactus.ContactUsService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.feature.splash.domain.service.AmbassadorService
import com.google.android.gms.internal.measurement.h0_2
import contactus.SendContactUsUseCase
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import retrofit2.Retrofit

// Builds one of several bindings, chosen by caseIndex.
class ApiServiceFactory(val module: Any, val provider: Provider<*>, val caseIndex: Int) : Factory {
    /**
     * Nothing is cached here: each call reads the providers again, and all but the system-service
     * branch build a new object. Any scoping has to come from whatever wraps this factory.
     */
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                // Retrofit.create needs the Retrofit instance from the provider first. The created
                // service then goes through ProvidesChecks.requireProvided before it is returned,
                // the same order used in cases 6 and 8.
                val service: EventLevelApiService = retrofit.create(EventLevelApiService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            1 -> {
                val service = (provider as Provider2).get() as ContactUsService
                module as CommonModule
                SendContactUsUseCase(service)
            }
            2 -> {
                val repository = (provider as Provider2).get() as EvtaVioRepository
                module as BetDetailsModule
                BetDetailsUseCase(repository)
            }
            3 -> {
                // In this branch, module is not a type marker but a second provider. It supplies
                // the comments source and provider supplies the data source, so swapping the two
                // arguments breaks the casts.
                val commentsSource = (module as Provider<*>).get() as CommentsSource
                val dataSource = provider.get() as EvtaVioDataSource
                PushCommentsController(commentsSource, dataSource)
            }
            4 -> {
                val context = (provider as javax.inject.Provider<*>).get() as Context
                module as AppModule
                MediaStoreImageSaver(context)
            }
            5 -> {
                // provider is read through its plain get() with no narrowing cast, so any Provider
                // that yields a SearchFeatureRepository works.
                val repository = provider.get() as SearchFeatureRepository
                module as AppModule
                SearchFeatureBinder(repository)
            }
            6 -> {
                // Unlike cases 0 and 8, the Retrofit instance here must come from the splash
                // component's RetrofitProvider type specifically.
                val retrofit = (provider as SplashComponent.RetrofitProvider).get() as Retrofit
                module as AppModule
                val service: AmbassadorService = retrofit.create(AmbassadorService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            7 -> {
                val context = (provider as javax.inject.Provider<*>).get() as Context
                module as CommonModule
                // "location" is the value of Context.LOCATION_SERVICE, so the platform returns its
                // location manager rather than this code building one.
                context.getSystemService("location") as LocationManager
            }
            8 -> {
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
                module as h0_2
                val service: AddressPrefillService = retrofit.create(AddressPrefillService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
            9 -> {
                val service = (provider as Provider2).get() as PellaDexService
                module as PellaDexModule
                GetPellaDexData(service)
            }
            else -> {
                // Every caseIndex other than 0 to 9 lands here, including negative values.
                val service = provider.get() as VelderioApiService
                module as VelderioModule
                // The service is assigned as a property after construction, so it has to be set
                // here before the fetcher is handed out.
                val fetcher = LtoOutcomesFetcher(1)
                fetcher.velderioService = service
                fetcher
            }
        }
    }
}
