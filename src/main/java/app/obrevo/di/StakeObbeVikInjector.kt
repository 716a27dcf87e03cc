package app.obrevo.di

import app.limits3.ObbeVikRepository
import app.obrevo.di2.ProviderFactory
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import data.limit.LimitType
import wiringdependencies.BindingsDependencies
import wiringmodules.StakeObbeVikModule

/**
 * The loss-limit page's injector, built by app.di6.BindingsModule on the application component:
 * the shared view model gets the limits repository over the portal's stake/loss service for the
 * loss-limit feature. The modules are only kept.
 */
internal class StakeObbeVikInjector(
    val module: StakeObbeVikModule,
    val providerFactory: ProviderFactory,
    val dependencies: BindingsDependencies,
) : StakeObbeVikInjector2 {

    override fun inject(viewModel: StakeAndObbeVikViewModel) {
        viewModel.interactor = ObbeVikRepository(
            LimitType.LossLimit.apiFeature,
            FeatureFlag.getInstance(),
            dependencies.retrofit().create(SaferGamblingPortalApiService.StakeLossLimit::class.java),
            dependencies.getAccountManagerProxy()
        )
    }
}
