package app.competition.di

import app.di.providers.GeneralUtils
import app.topbar.FlowTopAppBarStateUseCase
import com.evdavio.feature.velderio.competition.ui.CompetitionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompetitionModule {
    val module: Module =
        GeneralUtils.buildModule {
            it.viewModel(definition = CompetitionViewModelFactory())
        }

    /**
     * Builds the view model from dependencies taken from the Koin scope (the top bar use case from
     * its four sources); the sport id is the Long passed at the call site, which scope.get() finds
     * among the injected parameters.
     */
    class CompetitionViewModelFactory : Function2<Scope, ParametersHolder, CompetitionViewModel> {
        override fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): CompetitionViewModel {
            // Each get() resolves the type of the constructor parameter at that position. A
            // missing definition fails here.
            return CompetitionViewModel(
                scope.get(),
                FlowTopAppBarStateUseCase(scope.get(), scope.get(), scope.get(), scope.get()),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
    }
}
