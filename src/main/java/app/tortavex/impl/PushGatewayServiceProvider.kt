package app.tortavex.impl

import app.di10.AppComponent
import app.di15.ComponentRegistry
import com.evdavio.pgate.data.services.PushGatewayHistoryService

/** Makes the push gateway service that tells when a report file is ready, for a lazy holder. */
class PushGatewayServiceProvider : () -> PushGatewayHistoryService {
    override fun invoke(): PushGatewayHistoryService =
        PushGatewayHistoryService(ComponentRegistry.getComponent(AppComponent::class.java).getWebSocketService())
}
