package app.di23

import account.myaccount.usecase.NoOpLogOutCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The log-out callback that does nothing (registered by app.core.ModuleSwitchFunction). */
class ModuleFactory : (Scope, ParametersHolder) -> NoOpLogOutCallback {
    override fun invoke(scope: Scope, params: ParametersHolder): NoOpLogOutCallback = NoOpLogOutCallback()
}
