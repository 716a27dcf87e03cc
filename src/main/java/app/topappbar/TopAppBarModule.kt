package app.topappbar

import app.topbar.FlowTopAppBarStateUseCase
import app.topbar.TopAppBarStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions of the top app bar (registered by app.di8.FunctionDispatcher). */
object TopAppBarModule {
    /** The top app bar state use case; its four sources are read from the resolving scope. */
    class PresenterFactory : (Scope, ParametersHolder) -> TopAppBarStateUseCase {
        override fun invoke(scope: Scope, params: ParametersHolder): TopAppBarStateUseCase =
            TopAppBarStateUseCase(FlowTopAppBarStateUseCase(scope.get(), scope.get(), scope.get(), scope.get()))
    }
}
