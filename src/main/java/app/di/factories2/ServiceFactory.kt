/*
 * A Dagger factory that switches on kind to build one of nine services, use cases or view models.
 * It resolves source and provider and casts them to the argument types each class needs. Kinds 0
 * to 7 each map to one class, and every other kind builds VelderioUseCase. Most branches read only
 * provider; kinds 2, 3 and 5 also read source.
 */
package app.di.factories2

import account.domain.interactors.RepositoryHolder
import account.domain.interactors.AccountRepositoryInteractor
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.flags.FeatureFlag
import account.registration.api.PasswordValidationMessagesService
import app.banners2.BannersRepository
import banners.BannersUseCase
import app.di.providers.ProtoChecks
import client.DeviceClient
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.casino.CasinoGameLauncherApiService
import com.evdavio.apiclient.data.services.sports.VelderioApiService
import com.evdavio.commons.presentation.di.modules.SecurityProviderFactory
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.enhancedoutcomes.PushGatewayEnhancedOutcomes
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator
import app.di18.AppComponent
import app.inplay.di.EventLevelComponent
import dagger.internal.Factory
import inject.InternalProvider
import javax.inject.Provider
import app.account.viewmodels.KycUpdateAddressViewModel
import app.callbacks9.Navigation
import app.di8.ViewModelProviderFactory
import questionnaire2.QuestionnaireCtaHandler
import retrofit2.Retrofit
import app.sports.markets.VelderioUseCase

class ServiceFactory(
    @JvmField val source: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Factory<Any> {

    /**
     * Swaps its arguments into the primary order, so the first argument becomes provider and the
     * second source. It also fixes kind to 5, the BannersUseCase branch.
     */
    constructor(
        provider: InternalProvider<*>,
        source: InternalProvider<*>
    ) : this (source, provider, 5)

    override fun get(): Any {
        // Nothing is cached: each call constructs a fresh object and calls the providers again.
        // Kinds outside 0 to 7, including negatives, fall through to the last branch.
        return when (kind) {
            0 -> {
                // provider must be an InternalProvider that yields a Retrofit. The created service
                // goes through ProtoChecks.checkProvidesNotNull before it is returned.
                val retrofit = (provider as InternalProvider<*>).get() as Retrofit
                val service: CasinoGameLauncherApiService = retrofit.create(CasinoGameLauncherApiService::class.java)
                ProtoChecks.checkProvidesNotNull(service)
                service
            }
            1 -> QuestionnaireCtaHandler(
                provider.get() as Navigation
            )
            // Kind 2 needs source to be a Provider and provider to be a ViewModelProviderFactory;
            // any other types throw ClassCastException here.
            2 -> KycUpdateAddressViewModel(
                (source as Provider<*>).get() as RepositoryHolder,
                (provider as ViewModelProviderFactory).get() as AccountRepositoryInteractor
            )
            3 -> EventLevelScoreboardCollaborator(
                (source as EventLevelComponent.AppStateProvider).get() as AppState,
                (provider as EventLevelComponent.SessionProvider).get() as FeatureFlag
            )
            4 -> PushGatewayEnhancedOutcomes(
                provider.get() as WebSocketService
            )
            // provideSecurityProvider is called again on every get, next to the two resolved
            // dependencies.
            5 -> BannersUseCase(
                (provider as InternalProvider<*>).get() as BannersRepository,
                (source as InternalProvider<*>).get() as AccountManagerProxy,
                SecurityProviderFactory.provideSecurityProvider()
            )
            6 -> DeviceClient(
                (provider as AppComponent.ContextProvider).get() as android.content.Context
            )
            7 -> PasswordValidationMessagesService(
                provider.get() as RegistrationApiService
            )
            else -> VelderioUseCase(
                provider.get() as VelderioApiService
            )
        }
    }
}
