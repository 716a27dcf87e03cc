package app.brinerex.di

import app.core.ModuleSwitchFunction
import app.di.providers.GeneralUtils
import app.ui.compose.FooterViewModel
import cta.CtaProcessorRegistry
import org.koin.core.parameter.ParametersHolder
import footer2.FooterUseCase
import org.koin.core.scope.Scope

object BrineRexModules {
    /**
     * Built once, when BrineRexModules is first accessed.
     */
    val brineRexModule = GeneralUtils.buildModule {
        ModuleSwitchFunction(8)(it)
    }

    /**
     * Builds a FooterViewModel from the FooterUseCase and CtaProcessorRegistry found in the given
     * scope. The parameters holder is not read.
     */
    class ViewModelFactory : Function2<Scope, ParametersHolder, FooterViewModel> {
        override fun invoke(it: Scope, p2: ParametersHolder): FooterViewModel {
            return FooterViewModel(
                footerUseCase = it.get<FooterUseCase>(),
                navigator = it.get<CtaProcessorRegistry>()
            )
        }
    }
}
