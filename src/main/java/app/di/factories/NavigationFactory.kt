/*
 * Builds one of four objects selected by caseIndex: an in-running transition push listener, a
 * messaging object built from an activity, a casino components use case, or an account destination
 * navigator. module plays a different role in each case: a type marker in case 0, an activity
 * holder in case 1 and a provider in the last two. The two provider arguments are also narrowed
 * differently in each branch. Callers must therefore build each instance with the exact argument
 * types its index expects, or get() throws ClassCastException.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import androidx.appcompat.app.AppCompatActivity
import attachment.ActivityHolder
import app.cashier2.AccountDestinationNavigator as AccountDestinationNavigatorImpl
import app.casino.CasinoRepository as CasinoComponentsLocalRepository
import app.casino.CasinoApi as CasinoComponentsRepository
import app.casino.lobby.GetComponentsUseCase
import cta.CtaProcessorRegistry as CtaNavigator
import app.inplay.di.EventLevelComponent
import app.inplay.push.InRunningTransitionPushListener
import app.messaging.engine.EngineConfig
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory
import inject.Provider2
import javax.inject.Provider

// Builds one of several bindings, chosen by caseIndex.
class NavigationFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val bus = (firstProvider as EventLevelComponent.ClientProvider).get() as Bus
                val webSocketService =
                    (secondProvider as EventLevelComponent.WebSocketServiceProvider).get() as WebSocketService
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                InRunningTransitionPushListener(bus, webSocketService)
            }
            1 -> {
                // The holder's activity must be an AppCompatActivity; a plain Activity makes this
                // cast throw.
                val activity = (module as ActivityHolder).activity as AppCompatActivity
                val configuration =
                    (firstProvider as javax.inject.Provider<*>).get() as zendesk.classic.messaging.o_2
                val engineConfig = (secondProvider as Provider2).get() as EngineConfig
                zendesk.classic.messaging.j_2(activity, configuration, engineConfig)
            }
            2 -> {
                // All three casino dependencies are fetched before the use case is built. module
                // supplies the remote repository and firstProvider the local one.
                val repository = (module as Provider<*>).get() as CasinoComponentsRepository
                val localRepository = (firstProvider as Provider2).get() as CasinoComponentsLocalRepository
                val accountManagerProxy =
                    (secondProvider as javax.inject.Provider<*>).get() as AccountManagerProxy
                GetComponentsUseCase(repository, localRepository, accountManagerProxy)
            }
            else -> {
                // Every index other than 0, 1 and 2 builds the navigator.
                val bus = (module as Provider2).get() as Bus
                val ctaNavigator = (firstProvider as Provider2).get() as CtaNavigator
                // secondProvider is read through plain get() without narrowing, unlike the bus and
                // CTA providers above it.
                val cashierState = secondProvider.get() as CashierState
                AccountDestinationNavigatorImpl(bus, ctaNavigator, cashierState)
            }
        }
    }
}
