package app.obrevo.di

import app.limits3.ObbeVikRepository
import app.obrevo.di2.ProviderFactory
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import data.limit.LimitType
import modules.StakeLimitModule
import wiringdependencies.BindingsDependencies

/**
 * The stake-limit page's injector (the ViewModelInjector that app.di6.BindingsModule registers):
 * the shared view model gets the limits repository over the portal's stake/loss service for the
 * stake-limit feature. The modules are only kept.
 */
internal class StakeLimitInjector(
    val module: StakeLimitModule,
    val providerFactory: ProviderFactory,
    val dependencies: BindingsDependencies,
) : ViewModelInjector {

    override fun injectViewModel(viewModel: StakeAndObbeVikViewModel) {
        viewModel.interactor = ObbeVikRepository(
            LimitType.StakeLimit.apiFeature,
            FeatureFlag.getInstance(),
            dependencies.retrofit().create(SaferGamblingPortalApiService.StakeLossLimit::class.java),
            dependencies.getAccountManagerProxy()
        )
    }
}
