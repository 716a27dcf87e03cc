/*
 * Supplies five unrelated objects from one Dagger factory class, picking the product by index.
 * Each branch casts module and provider to the concrete types it needs and reads them through get,
 * so a factory built with an index and providers that don't match fails with a ClassCastException
 * when get is called. Index 0 creates the TranslationApiService from Retrofit, 1 to 3 build a view
 * model, a location provider and a push data store, and any other index builds
 * DeleteDevicesFunction.
 */
package di.services

import account.auth.DeleteDevicesFunction
import account.domain.interactors.AccountRepositoryUseCase
import account.domain.interactors.RepositoryHolder
import app.account.viewmodels.KycCurrentAddressViewModel
import app.jalvedor.ServiceSwitchingProvider
import app.di18.AppComponent.LocalStorageProvider
import app.di.factories3.LocationProviderImpl
import app.di.providers.ProtoChecks
import app.di8.ProviderFactory
import app.factory.PushDataStorage
import app.di.factories.MiscServiceFactory
import app.storage2.KeyValueStore
import auth.injection.AccountComponent.AuthApiServiceProvider
import com.evdavio.apiclient.data.services.account.AuthApiService
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.commons.presentation.di.modules.ServiceProviderFactory
import dagger.internal.Factory
import javax.inject.Provider
import location.FuseLocationService
import location.GpsLocationService
import retrofit2.Retrofit

class ApiServiceFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? {
        return when (index) {
            0 -> {
                // The provider is read as a plain Provider here, so any provider yielding a
                // Retrofit works.
                val retrofit = (provider as javax.inject.Provider<*>).get() as Retrofit
                val service = retrofit.create(TranslationApiService::class.java)
                ProtoChecks.checkProvidesNotNull(provides = service)
                service
            }
            1 -> KycCurrentAddressViewModel(
                (module as ServiceSwitchingProvider).get() as RepositoryHolder,
                (provider as ProviderFactory).get() as AccountRepositoryUseCase,
            )
            2 -> LocationProviderImpl(
                (module as ServiceProviderFactory).get() as FuseLocationService,
                (provider as MiscServiceFactory).get() as GpsLocationService,
            )
            // Only provider is read for index 3 and for the default branch; module is ignored
            // there.
            3 -> PushDataStorage(
                (provider as LocalStorageProvider).get() as KeyValueStore,
            )
            else -> DeleteDevicesFunction(
                (provider as AuthApiServiceProvider).get() as AuthApiService,
            )
        }
    }
}
