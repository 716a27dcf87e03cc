/*
 * Creates a new ScoreboardCommentsPushListener on every get(), wiring it to the bus and WebSocket
 * service that the two event-level providers return at that moment. The stored module is never
 * read.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.inplay.di.EventLevelComponent
import app.inplay.push.ScoreboardCommentsPushListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory

class BusSocketFactory(
    val module: InPlayModule,
    val busProvider: EventLevelComponent.ClientProvider,
    val socketProvider: EventLevelComponent.WebSocketServiceProvider,
) : Factory {
    override fun get(): Any {
        val bus = busProvider.get() as Bus
        val socketService = socketProvider.get() as WebSocketService
        return ScoreboardCommentsPushListener(bus, socketService)
    }
}
