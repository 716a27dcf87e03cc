package live

import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.PushGatewayOutcomes

/** What the live features ask of the application component (app.di.AppComponent serves it). */
interface LiveDependencies {
    fun webSocketService(): WebSocketService

    fun pushGatewayOutcomes(): PushGatewayOutcomes
}
