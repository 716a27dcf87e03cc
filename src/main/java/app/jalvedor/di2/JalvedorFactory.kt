package app.jalvedor.di2

import app.jalvedor.DefaultJalvedorCollectionFactory
import app.quatalio.BetFilter
import app.streaming.usecases.PushGatewayStreamListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import Gt.b_2
import Gt.d_2
import velderio.di.StreamingComponent

/**
 * mode is passed in directly here, so the caller must pair it with matching arguments; a mismatch
 * fails with ClassCastException only when get() runs.
 */
class JalvedorFactory(
    val source: Any,
    val providerSource: d_2,
    val dependency: d_2,
    val mode: Int
) : b_2 {

    override fun get(): Any {
        return when (mode) {
            0 -> {
                DefaultJalvedorCollectionFactory(
                    dataProvider = providerSource.get() as JalvedorDataProvider,
                    filter = (dependency as ServiceFactory2).get() as BetFilter
                )
            }
            else -> {
                // Any non-zero mode lands here and needs the streaming providers for both
                // arguments.
                PushGatewayStreamListener(
                    bus = (providerSource as StreamingComponent.StreamDataProvider).get() as Bus,
                    webSocketService = (dependency as StreamingComponent.WebSocketProvider).get() as WebSocketService
                )
            }
        }
    }
}
