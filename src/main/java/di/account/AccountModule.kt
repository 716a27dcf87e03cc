/*
 * Holds the account Koin module and three Koin definition factories; each factory builds its
 * object from dependencies resolved out of the scope and ignores the passed parameters.
 */
package di.account

import valnevan.domain.ValneVanRepository
import valnevan.domain.SelfCloseAccountUseCaseImpl as ValneVanUseCaseImpl
import valnevan.domain.PlaceholderTextFormatter
import app.contactus.focus.FunctionDispatcher
import app.di.providers.GeneralUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountModule {
    val module = GeneralUtils.buildModule {
        FunctionDispatcher(3)(it)
    }

    class ValneVanApiFactory:Function2<Scope, ParametersHolder, ValneVanRepository> {
        /**
         * scope.get() resolves the constructor argument by its inferred type; Koin throws if no
         * definition for that type is registered.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): ValneVanRepository =
            ValneVanRepository(scope.get())
    }
    class ValneVanViewModelFactory:Function2<Scope, ParametersHolder, ValneVanUseCaseImpl> {
        /**
         * Each get() call resolves one constructor argument by that parameter's type.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): ValneVanUseCaseImpl =
            ValneVanUseCaseImpl(scope.get(), scope.get())
    }
    class AccountManagerProxyFactory:Function2<Scope, ParametersHolder, PlaceholderTextFormatter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PlaceholderTextFormatter =
            PlaceholderTextFormatter(scope.get())
    }
}
