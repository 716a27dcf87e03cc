/*
 * Creates a new EssentialScoreboardPushListener, imported here under another name, on each get().
 * It uses a Bus and a WebSocketService read from the event-level providers at call time; module is
 * stored but never read.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.inplay.di.EventLevelComponent
import app.inplay.push.EssentialScoreboardPushListener as EventStatusPushListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory

class SocketSubscriptionFactory(
    val module: InPlayModule,
    val busProvider: EventLevelComponent.ClientProvider,
    val socketProvider: EventLevelComponent.WebSocketServiceProvider,
) : Factory {
    override fun get(): Any {
        val bus = busProvider.get() as Bus
        val socketService = socketProvider.get() as WebSocketService
        return EventStatusPushListener(bus, socketService)
    }
}
