package components

import app.obrevo.di.EvveTecViewModelProvider
import com.evdavio.apiclient.data.services.account.EvveTecApiService
import com.evdavio.feature.obrevo.domain.data.repository.EvveTecRepositoryImpl
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsHistoryViewModel
import obrevo.usecase.EvveTecRepositoryHolder
import wiringdependencies.BindingsDependencies

/**
 * The limits history component that app.di6.BindingsModule registers as EvveTecViewModelProvider: each call
 * builds a view model over the limits history service on the application's Retrofit. The module is only kept.
 */
class DaggerInjectorComponent(
    val module: Any,
    val dependencies: BindingsDependencies,
) : EvveTecViewModelProvider {
    override fun createEvveTecViewModel(): LimitsHistoryViewModel =
        LimitsHistoryViewModel(
            EvveTecRepositoryHolder(EvveTecRepositoryImpl(dependencies.retrofit().create(EvveTecApiService::class.java))),
            dependencies.getFeatureStore()
        )
}
