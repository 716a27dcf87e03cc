/*
 * Creates a new EssentialScoreboardPushListener on every get() from the Bus and WebSocketService
 * that the two event-level providers return at that moment. The module field is never read.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.inplay.di.EventLevelComponent
import app.inplay.push.EssentialScoreboardPushListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory

class SubscriptionFactory(
    val module: InPlayModule,
    val busProvider: EventLevelComponent.ClientProvider,
    val socketProvider: EventLevelComponent.WebSocketServiceProvider,
) : Factory {
    override fun get(): Any {
        val bus = busProvider.get() as Bus
        val socketService = socketProvider.get() as WebSocketService
        return EssentialScoreboardPushListener(bus, socketService)
    }
}
