package app.obrevo.di

import androidx.lifecycle.ViewModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutBannerViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import javax.inject.Provider
import retrofit2.Retrofit
import viewmodel.ViewModelFactory
import wiringdependencies.BindingsDependencies

/**
 * The time-out banner's component: app.di6.FragmentDependencyProvider builds it and hands it the
 * provider of the banner's view model; the banner and its ending dialog get a factory over it.
 */
class TimeOutBannerInjector : TimeOutBannerInjector2 {

    /** Builds a new TimeoutBannerViewModel on each get(). */
    lateinit var viewModelFactory: Provider<*>

    override fun injectTimeOutBannerFragment(timeOutBannerFragment: TimeOutBannerFragment) {
        timeOutBannerFragment.viewModelFactory = bannerViewModelFactory()
    }

    override fun injectBannerArgs(frag: TimeOutBannerFragment.TimeOutEndingDialogFragment) {
        frag.viewModelFactory = bannerViewModelFactory()
    }

    private fun bannerViewModelFactory(): ViewModelFactory =
        ViewModelFactory(mapOf(TimeoutBannerViewModel::class.java to Provider { viewModelFactory.get() as ViewModel }))

    /** The application's Retrofit, for the time-out service. */
    class SessionProvider(private val dependencies: BindingsDependencies) : Provider<Retrofit> {
        override fun get(): Retrofit = dependencies.retrofit()
    }

    /** The push gateway's socket, for the time-out status updates. */
    class WebSocketServiceProvider(private val dependencies: BindingsDependencies) : Provider<WebSocketService> {
        override fun get(): WebSocketService = dependencies.getWebSocketService()
    }

    /** The signed-in account, for the user id updates. */
    class AccountManagerProvider(private val dependencies: BindingsDependencies) : Provider<AccountManagerProxy> {
        override fun get(): AccountManagerProxy = dependencies.getAccountManagerProxy()
    }

}
