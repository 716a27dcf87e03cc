/*
 * Builds one of two objects on each get() call, chosen by mode: a DefaultJalvedorCollectionFactory
 * for mode 0 and a PushGatewayStreamListener for any other value, each built from the two
 * providers.
 */
package app.jalvedor.di2

import app.jalvedor.DefaultJalvedorCollectionFactory
import app.quatalio.BetFilter
import app.streaming.usecases.PushGatewayStreamListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import inject.Factory
import inject.Provider2
import velderio.di.StreamingComponent

class JalvedorFactory(
    val source: Any,
    val providerSource: javax.inject.Provider<*>,
    val dependency: javax.inject.Provider<*>,
    val mode: Int
) : Factory {

    override fun get(): Any {
        // Each branch casts the providers and their results, so a provider of the wrong type fails
        // with ClassCastException only when get() runs, not when the factory is constructed.
        return when (mode) {
            0 -> {
                DefaultJalvedorCollectionFactory(
                    provider = providerSource.get() as JalvedorDataProvider,
                    dataTransformer = (dependency as ServiceFactory2).get() as BetFilter
                )
            }
            else -> {
                PushGatewayStreamListener(
                    (providerSource as StreamingComponent.StreamDataProvider).get() as Bus,
                    (dependency as StreamingComponent.WebSocketProvider).get() as WebSocketService
                )
            }
        }
    }
}
