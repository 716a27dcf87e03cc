package app.di12

import accountmanager.AccountAwareCtaDecorator
import app.cta2.CtaDispatcher
import com.evdavio.core.accountmanager.AccountManagerProxy
import cta.CtaTransformer
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object ModuleDefinitions {
    /**
     * Both factories are registered as singles, so each object is created on first request and
     * then reused within the Koin container.
     */
    val accountDefinition: Module = module {
        single(definition = NavigatorDefinitionFactory())
        single(definition = AccountDefinitionFactory())
    }
    val navigatorDefinition: Module = module {
    }
    val featureDefinition: Module = module {
    }

    class NavigatorDefinitionFactory : Function2<Scope, ParametersHolder, CtaDispatcher> {

        /**
         * Fails at first resolution unless a CtaTransformer is registered in the same Koin graph.
         */
        override operator fun invoke(scope: Scope, params: ParametersHolder): CtaDispatcher {
            return CtaDispatcher(
                ctaMiddleware = scope.get<CtaTransformer>(),
            )
        }
    }

    class AccountDefinitionFactory : Function2<Scope, ParametersHolder, AccountAwareCtaDecorator> {

        /**
         * Needs an AccountManagerProxy definition to be resolvable the same way.
         */
        override operator fun invoke(scope: Scope, params: ParametersHolder):
                AccountAwareCtaDecorator = AccountAwareCtaDecorator(
            accountManagerProxy = scope.get<AccountManagerProxy>(),
        )
    }
}
