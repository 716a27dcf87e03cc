/*
 * A kind-switched factory whose single untyped module field is read differently per kind. kind 0
 * builds a navigation delegate for MainActivity from a KoinHolder's application, and kind 1 builds
 * a Jalvedor state source from a provided repository. kind 2 unwraps a symbol generator's module,
 * and any other kind resolves an AccountManagerProxy from Koin. Other factories that hold a
 * ModuleProvider call the static resolveAccountManager directly.
 */
package app.factory2

import app.checks.ProvidesChecks
import app.renbelor.jalvedor.JalvedorStateSourceImpl
import app.di.factories.PriorityUtils as RenbeLorModule
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinScopeComponent as ScopeComponent
import org.koin.core.scope.Scope
import inject.Factory
import inject.Provider2
import app.pelladex.ActivityNavigator
import app.pelladex.VelderioCtaProcessor as NavigationDelegate
import app.symbols.AndroidSymbolAnchorGenerator
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.renbelor.jalvedor.domain.repository.JalveDorRepository

class ModuleProvider : Factory {
    val kind: Int
    val module: Any

    /**
     * kind must match the module's runtime type, or get() throws ClassCastException. For example,
     * kind 0 with anything but a KoinHolder fails at the cast.
     */
    constructor(module: Any, kind: Int) {
        this.kind = kind
        this.module = module
    }

    /**
     * renbeLorModule only selects this form. kind 1 reads module as a Provider2 that yields a
     * JalveDorRepository.
     */
    constructor(renbeLorModule: RenbeLorModule, module: Provider2) {
        kind = 1
        this.module = module
    }

    override fun get(): Any {
        when (kind) {
            0 -> {
                val koinHolder = module as KoinHolder
                // The navigator receives the activity's class name as a string together with the
                // application context.
                val name: String = MainActivity::class.java.name
                val context = koinHolder.applicationContext
                val navigator = ActivityNavigator(context, name)
                return NavigationDelegate(navigator)
            }
            1 -> {
                val repository = (module as Provider2).get() as JalveDorRepository
                return JalvedorStateSourceImpl(repository)
            }
            2 -> {
                // The inner module is returned itself, not wrapped.
                val platformNavigation = (module as AndroidSymbolAnchorGenerator).module
                // The unwrapped value passes through requireNonNull, with the non-@Nullable
                // @Provides message, before being returned.
                ProvidesChecks.requireNonNull(platformNavigation, "Cannot return null from a non-@Nullable @Provides method")
                return platformNavigation
            }
            else -> return resolveAccountManager(module as KoinProvider)
        }
    }

    companion object {
        // Uses the module's own scope when it has one, otherwise the global root scope.
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        fun resolveAccountManager(module: KoinProvider): AccountManagerProxy {
            val scope: Scope
            // The check is made on Any, so a KoinProvider that also implements KoinScopeComponent
            // resolves from its own scope.
            if ((module as Any) is ScopeComponent) {
                scope = (module as ScopeComponent).scope
            } else {
                // The fallback reads the root scope of the global Koin instance, which requires
                // Koin to be started.
                scope = GlobalContext.get().scopeRegistry.rootScope
            }
            // Looks up AccountManagerProxy with no qualifier and no parameters. Koin throws if
            // that scope cannot supply a definition.
            val accountManager = scope.get<AccountManagerProxy>(AccountManagerProxy::class, null, null)
            ProvidesChecks.requireProvided(accountManager)
            return accountManager
        }
    }
}
