package app.dratetra.dialog

import androidx.lifecycle.ViewModel
import app.dratetra.DrateTraRepositoryImpl
import app.limits.LimitsViewModel
import app.network2.NetworkDependencies
import app.rx2.DefaultSchedulerProvider
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.fearure.dratetra.domain.di.modules.BreachedLimitsModule
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import javax.inject.Provider
import viewmodel.ViewModelFactory

/**
 * The breached stake and loss limits dialog's component (FeatureBindings registers it): the dialog
 * gets the account manager and a view-model factory for its limits view model, whose repository
 * calls the limits service on the app's Retrofit.
 */
class AppComponent(
    val module: BreachedLimitsModule,
    val dependencies: NetworkDependencies,
) : BreachedStakeObbeVikDialogInjector {

    val limitsViewModelProvider = Provider<ViewModel> {
        LimitsViewModel(
            DrateTraRepositoryImpl(dependencies.getRetrofit().create(DrateTraApiService::class.java)),
            DefaultSchedulerProvider,
            dependencies.getCtaProcessorRegistry(),
        )
    }

    override fun inject(breachedStakeObbeVikDialogFragment: BreachedStakeObbeVikDialogFragment) {
        breachedStakeObbeVikDialogFragment.accountManager = dependencies.getAccountManagerProxy()
        breachedStakeObbeVikDialogFragment.viewModelFactory =
            ViewModelFactory(mapOf(LimitsViewModel::class.java to limitsViewModelProvider))
    }
}
