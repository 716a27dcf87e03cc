package lazyswitch

import app.di6.BindingsModule
import app.obrevo.di.ObreVoViewModelProvider
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.domain.data.repository.ProblemCheckListRepositoryImpl
import com.evdavio.feature.obrevo.domain.model.ProblemCheckListResultMapperImpl
import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel
import cta.CtaProcessorRegistry
import obrevo.usecase.GetProblemCheckListCardUseCase
import org.koin.java.KoinJavaComponent

/**
 * The lazily built component of a BindingsModule entry; target is the module. Kind 1, the one
 * BindingsModule registers, is the problem check list view model provider: each view model reads
 * the card over the portal service on the application's Retrofit and navigates through the
 * application's CTA registry.
 */
class LazySwitch(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val dependencies = (target as BindingsModule).dependentsComponent
        return object : ObreVoViewModelProvider {
            override fun createProblemCheckListViewModel(): ProblemCheckListViewModel =
                ProblemCheckListViewModel(
                    GetProblemCheckListCardUseCase(
                        ProblemCheckListRepositoryImpl(dependencies.retrofit().create(SaferGamblingPortalApiService.ObreVo::class.java)),
                        ProblemCheckListResultMapperImpl()
                    ),
                    dependencies.getFeatureStore(),
                    KoinJavaComponent.get(CtaProcessorRegistry::class.java)
                )
        }
    }
}
