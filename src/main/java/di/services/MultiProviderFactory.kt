/*
 * Builds one of five objects chosen by index, casting module and provider to the types each branch
 * expects, so a mismatch fails with a ClassCastException at get. Index 0 creates
 * RegistrationApiService from Retrofit, 1 a CancellableWithdrawalViewModel, 2 a Geocoder from the
 * Context, 3 the PushyRegistrationUseCase, and any other index a LiveStreamDetailsUseCase. The
 * secondary constructor fixes the index at 3.
 */
package di.services

import account.di.UpdateMobileComponentImpl.AccountManagerProvider
import account.domain.interactors.ProviderRepositoryHolder
import account.registration.api.PushyRegistrationUseCase
import android.content.Context
import android.location.Geocoder
import app.di18.AppComponent.ContextProvider
import app.di.ApiServiceFactory
import app.di.providers.ProtoChecks
import app.factory.PushManager
import app.factory2.FeedbackFactory
import app.obrevo.di2.ProvidersFactory
import app.streaming.usecases.LiveStreamDetailsUseCase
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.pushy.PushyApiServices
import com.evdavio.apiclient.data.services.streaming.LiveStreamApiService
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel
import dagger.internal.Factory
import javax.inject.Provider
import app.cashier.repository.CashierInteractor as BetslipMapper
import retrofit2.Retrofit

class MultiProviderFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {

    /**
     * The first argument is dropped and the other two shift into place, so module must yield
     * PushyApiServices and provider the PushManager.
     */
    constructor(pushyModule: Any, module: Provider<*>, provider: Provider<*>) : this(module, provider, 3)

    override fun get(): Any? {
        return when (index) {
            0 -> {
                val retrofit = (provider as AccountManagerProvider).get() as Retrofit
                val service = retrofit.create(RegistrationApiService::class.java)
                ProtoChecks.checkProvidesNotNull(provides = service)
                service
            }
            1 -> CancellableWithdrawalViewModel(
                (module as ProvidersFactory).get() as ProviderRepositoryHolder,
                (provider as FeedbackFactory).get() as BetslipMapper,
            )
            // Only provider is read for the Geocoder; module is ignored in this branch.
            2 -> Geocoder(
                (provider as ContextProvider).get() as Context,
            )
            3 -> {
                // The services are resolved before the manager is reset, and the reset runs on
                // every get, not only the first.
                val services = (module as Provider<*>).get() as PushyApiServices
                val pushyManager = (provider as javax.inject.Provider<*>).get() as PushManager
                pushyManager.reset()
                PushyRegistrationUseCase(services)
            }
            else -> LiveStreamDetailsUseCase(
                (provider as ApiServiceFactory).get() as LiveStreamApiService,
            )
        }
    }
}
