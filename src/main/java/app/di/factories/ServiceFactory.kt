/*
 * Builds one object per get() call, chosen by the type code fixed at construction. Each branch
 * takes its dependency from provider, cast to the provider interface and result type it expects,
 * and casts module to an expected class; a mismatch throws ClassCastException. Nothing is cached,
 * so every get() constructs a new instance, and any type other than 0 to 4 takes the Retrofit
 * branch.
 */
package app.di.factories

import account.auth.AllowedCountriesAction
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.os.ExecutorCompat
import app.common.RestrictedApiModule
import androidx.core.content.ContextCompat as SystemServiceLookup
import app.coroutines.DispatcherProvider
import app.di.factories2.OpusPacketProcessor
import app.checks.ProvidesChecks
import app.di18.AppComponent
import app.factory2.KoinHolder
import app.factory2.ServiceModule
import com.google.android.gms.location.LocationServices
import app.inject.DelegateProvider
import inject.Factory
import app.callbacks9.Navigation2
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.feature.casino.domain.GameLaunchErrorProcessor
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Provider
import location.provider.CompositeLocationProvider
import location.provider.DefaultLocationProvider
import location.provider.GoogleApiLocationProvider
import location.provider.PlayServicesContext
import retrofit2.Retrofit
import cta.CtaProcessorRegistry
import torvedor.TorveDorHandler
import velderio.pelladex.PellaDexOutcomeCreationUseCase
import velderio.di.HorseRaceComponent

class ServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val type: Int
) : Factory {
    override fun get(): Any {
        val component = module
        val dep = provider
        return when (type) {
            0 -> {
                val service = dep.get() as EventLevelApiService
                // the module instance is only type-checked
                component as PriorityUtils
                PellaDexOutcomeCreationUseCase(service)
            }
            1 -> {
                val navigator = (dep as DelegateProvider).get() as CtaProcessorRegistry
                component as OpusPacketProcessor
                GameLaunchErrorProcessor(navigator)
            }
            2 -> {
                val navigation = dep.get() as Navigation2
                component as KoinHolder
                TorveDorHandler(navigation)
            }
            3 -> {
                // Case 3 assembles a composite location source from one context: the main looper,
                // an executor posting to it, the io dispatcher, the platform LocationManager and
                // the fused client.
                val context = (dep as AppComponent.ContextProvider).get() as Context
                component as PriorityUtils
                val mainLooper = Looper.getMainLooper()
                val uiExecutor = ExecutorCompat.create(Handler(mainLooper))
                val dispatcherProvider = DispatcherProvider.instance
                val backgroundDispatcher = dispatcherProvider.io
                // The !! throws NullPointerException when the context returns no LocationManager.
                val service = SystemServiceLookup.getSystemService(context, LocationManager::class.java)!! as LocationManager
                val fusedClient = LocationServices.getFusedLocationProviderClient(context)
                // PlayServicesContext gets the Google API availability singleton with the context
                // and is passed to the composite along with both concrete providers.
                val playServicesContext = PlayServicesContext(context, GoogleApiAvailability.getInstance())
                // The platform provider gets both the looper and the main-thread executor, the
                // Google one only the looper; both share the same io dispatcher.
                val defaultProvider = DefaultLocationProvider(
                    mainLooper,
                    uiExecutor,
                    service,
                    backgroundDispatcher
                )
                val googleApiProvider = GoogleApiLocationProvider(
                    mainLooper,
                    fusedClient,
                    backgroundDispatcher
                )
                CompositeLocationProvider(
                    playServicesContext,
                    defaultProvider,
                    googleApiProvider
                )
            }
            4 -> {
                val service = (dep as javax.inject.Provider<*>).get() as AuthApiService
                component as ServiceModule
                AllowedCountriesAction(service)
            }
            else -> {
                // Retrofit creates a new service implementation on every call, and requireProvided
                // is applied to it before it is returned.
                val retrofit = (dep as HorseRaceComponent.ConfigProvider).get() as Retrofit
                component as RestrictedApiModule
                val service = retrofit.create(VelderioApiService::class.java)
                ProvidesChecks.requireProvided(service)
                service
            }
        }
    }
}
