package app.di12

import accountmanager.AccountAwareCtaDecorator
import app.cta2.CtaDispatcher
import com.evdavio.core.accountmanager.AccountManagerProxy
import app.brinerex.di.BrineRexModules
import app.di.component2.AppComponentProvider
import app.callbacks3.SwitchFunction1
import app.core.DefaultSwitchFunction
import app.core.ModuleSwitchFunction
import app.di.providers.GeneralUtils
import app.coroutines.applicationScopeQualifier
import com.evdavio.bettingapp.DaggerApplicationBase
import app.di.modules.module as accountModule
import app.di20.koinModule
import app.di23.AccountModuleHolder
import app.di23.PlatformModuleHolder
import app.di3.CoreModules
import app.di8.AppModules
import app.eventdetail.eventFeatureModule
import app.valnevan.di.ValneVanModule
import auth.di.licenceModule
import bus.di.BusModule
import com.evdavio.core.api.di.apiKoinModule
import di.storeModule
import competition.di.CompetitionModule
import app.state.AppStateProvider
import cta.CtaProcessorRegistry
import cta.CtaTransformer
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di16.ServiceModule

object ModuleDefinitions {
    /**
     * Both factories are registered as singles, so each object is created on first request and
     * then reused within the Koin container. Their readers ask for them by their interfaces.
     */
    val accountDefinition: Module = module {
        single(definition = NavigatorDefinitionFactory()) bind CtaProcessorRegistry::class
        single(definition = AccountDefinitionFactory()) bind CtaTransformer::class
    }
    /** The program's feature modules, which nothing else loads. */
    val navigatorDefinition: Module = module {
        includes(
            koinModule, AppModules.appModule, CoreModules.module, BusModule,
            licenceModule, PlatformModuleHolder.module, AccountModuleHolder.module, CompetitionModule.module,
            app.competition.di.CompetitionModule.module, eventFeatureModule, BrineRexModules.brineRexModule, ValneVanModule.module,
            apiKoinModule, storeModule, ServiceModule.module, app.leaderboard.di.module, GeneralUtils.buildModule(DefaultSwitchFunction(5)), GeneralUtils.buildModule(SwitchFunction1(7)), accountModule,
            GeneralUtils.buildModule(ModuleSwitchFunction(9)),
            // The footer's api, repository and use case, which the footer's presenter asks for.
            GeneralUtils.buildModule(ModuleSwitchFunction(7)),
            // The security settings' use cases, which its view model asks for.
            di2.AccountModule.scope,
            // The account closure's api, repository, use case and text formatter, which its view model asks for.
            di.account.AccountModule.module,
        )
    }
    val featureDefinition: Module = module {
        // The app state that the screens look up, taken from the application's component.
        single { ((androidApplication() as AppComponentProvider).getCoreComponent() as AppStateProvider).getAppState() }
        // The application's coroutine scope, under the qualifier that its readers name.
        single(applicationScopeQualifier()) { (androidApplication() as DaggerApplicationBase).appComponent.appScope() }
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
