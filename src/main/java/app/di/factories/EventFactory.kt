/*
 * Creates a new PushGatewayStreamListener on each get() from a Bus and a WebSocketService read
 * from the event-level providers at call time. The stored module is kept only for its type and is
 * never read.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.inplay.di.EventLevelComponent
import app.streaming.usecases.PushGatewayStreamListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import inject.Factory

class EventFactory(
    val module: InPlayModule,
    val busProvider: EventLevelComponent.ClientProvider,
    val socketProvider: EventLevelComponent.WebSocketServiceProvider,
) : Factory {
    override fun get(): Any {
        val bus = busProvider.get() as Bus
        val socketService = socketProvider.get() as WebSocketService
        return PushGatewayStreamListener(bus, socketService)
    }
}
