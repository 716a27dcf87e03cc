package app.di4

import app.di.ThreadGuardProvider
import app.di.factories.PriorityUtils
import app.inplay.di.EventLevelComponent
import app.koin.KoinHolder
import casino.tickers.SearchModule
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.PushGatewayServiceModule
import enhancement.CoroutineScopeProvider
import velderio.di2.VelderioModule

/**
 * Runs the body chosen by [kind] on [target] (one class for several deferred calls): 0 shows the
 * main screen's push-notification prompt when the push manager asks for it; 10 builds the
 * in-play event-level component from the velderio module's application component.
 */
class DeferredFactory(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as MainActivity).showPushyNotificationDialog()
            Unit
        }
        // A new component on every call; the registry keeps the one it hands out.
        else -> EventLevelComponent(
            PriorityUtils(0),
            ThreadGuardProvider(0),
            CoroutineScopeProvider(0),
            SearchModule(),
            KoinHolder(),
            PushGatewayServiceModule(),
            (target as VelderioModule).dependencies
        )
    }
}
