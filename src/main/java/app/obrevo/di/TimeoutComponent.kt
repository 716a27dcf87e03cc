/*
 * Builds the time-out screen's view models on demand and keeps no state besides its constructor
 * inputs. Every view model gets its own repository from repository(), so separate models never
 * share a repository. The fragment and both dialogs each get a new factory, whose provider builds
 * a TimeoutViewModel when asked. The compose view model is built directly by getTimeOutViewModel.
 */
package app.obrevo.di

import account.sgp.api.TimeoutApi
import androidx.lifecycle.ViewModel
import app.messaging.ContextHolder
import app.obrevo.di2.TimeoutModule
import app.resources.ResourceFlags
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.domain.data.repository.TimeoutRepositoryImpl
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import javax.inject.Provider
import obrevo.usecase.AccountManagerHolder
import obrevo.usecase.BettingRepositoryHolder
import obrevo.usecase.PortalBannerRepositoryHolder
import obrevo.usecase.PortalCardRepositoryHolder
import obrevo.usecase.PortalSupportRepositoryHolder
import usecase.SetTimeoutUseCase
import usecase.TimeoutContentUseCase
import usecase.TimeoutStatusUpdatesUseCase
import usecase.TimeoutStatusUseCase
import viewmodel.ViewModelFactory
import wiringdependencies.BindingsDependencies

/**
 * The time-out screen's component (providers.ProviderSwitch builds it from BindingsModule): the
 * fragment and its two dialogs get a factory of the activity-scoped TimeoutViewModel, over a
 * timeout repository made from the application's Retrofit and push gateway socket.
 */
class TimeoutComponent(
    val module: TimeoutModule,
    private val contextHolder: ContextHolder,
    private val dependencies: BindingsDependencies,
) : TimeOutInjector {

    /** A new repository on each call, as the Dagger factory does. */
    private fun repository(): TimeoutApi =
        TimeoutRepositoryImpl(
            dependencies.retrofit().create(SaferGamblingPortalApiService.Timeout::class.java),
            PushGatewayTimeoutService(dependencies.getWebSocketService()),
        )

    /**
     * The four holders wrap the same repository instance, so the model's card, banner, support and
     * betting data all come through one repository.
     */
    private fun timeoutViewModel(): TimeoutViewModel {
        val repository = repository()
        return TimeoutViewModel(
            PortalCardRepositoryHolder(repository),
            PortalBannerRepositoryHolder(repository),
            PortalSupportRepositoryHolder(repository),
            BettingRepositoryHolder(repository),
            ResourceFlags(contextHolder.context.resources),
            AccountManagerHolder(dependencies.getAccountManagerProxy()),
        )
    }

    /**
     * The map has one entry, so this factory only knows TimeoutViewModel; each get() on its
     * provider builds a new model.
     */
    private fun viewModelFactory(): ViewModelFactory =
        ViewModelFactory(mapOf(TimeoutViewModel::class.java to Provider<ViewModel> { timeoutViewModel() }))

    override fun injectTimeOutFragment(timeOutFragment: TimeOutFragment) {
        timeOutFragment.viewModelFactory = viewModelFactory()
    }

    /**
     * Not routed through the factory: the compose model is built on each call with its own
     * repository. Unlike TimeoutViewModel, it also gets the CTA processor registry.
     */
    override fun getTimeOutViewModel(): TimeOutComposeViewModel {
        val repository = repository()
        // The four use cases share that one repository.
        return TimeOutComposeViewModel(
            TimeoutContentUseCase(repository),
            TimeoutStatusUseCase(repository),
            TimeoutStatusUpdatesUseCase(repository),
            SetTimeoutUseCase(repository),
            ResourceFlags(contextHolder.context.resources),
            AccountManagerHolder(dependencies.getAccountManagerProxy()),
            dependencies.getCtaProcessorRegistry(),
        )
    }

    /**
     * Same recipe as the fragment, but a separate factory object.
     */
    override fun injectTimeOutArgs(frag: TimeOutFragment.ConfirmationDialogFragment) {
        frag.viewModelFactory = viewModelFactory()
    }

    override fun injectTimeOutCallback(frag: TimeOutFragment.SuccessDialogFragment) {
        frag.viewModelFactory = viewModelFactory()
    }
}
