/*
 * Factory whose constructor overload sets kind. Passing a MeasurementValueProvider first gives
 * kind 0, which builds a PushGatewayLineChange from a WebSocketService and a brand id String.
 * Passing a Provider2 second gives kind 1, which builds a PendingLimitsViewModel2. Both kinds read
 * all three slots and cast each provider's result to the type that kind needs, so a mismatched
 * provider throws ClassCastException.
 */
package com.evdavio.commons.presentation.di.modules

import app.analytics2.MeasurementValueProvider
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.PushGatewayLineChange
import cta.CtaProcessorRegistry
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import app.rx2.SchedulerProvider as LimitsSettings
import app.limits.LimitsViewModel as PendingLimitsViewModel2
import app.dratetra.DrateTraRepository

class PushGatewayProvider private constructor(
    private val kind: Int,
    private val source: Any,
    private val webSocketServiceProvider: Provider<*>,
    private val brandIdProvider: Provider<*>
) : Factory {

    constructor(
        source: MeasurementValueProvider,
        webSocketServiceProvider: Provider<*>,
        brandIdProvider: Provider<*>
    ) : this(0, source, webSocketServiceProvider, brandIdProvider)

    constructor(
        webSocketServiceProvider: Provider<*>,
        source: Provider2,
        brandIdProvider: Provider<*>
    ) : this(1, source, webSocketServiceProvider, brandIdProvider)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val service = webSocketServiceProvider.get() as WebSocketService
                val brandId = brandIdProvider.get() as String
                (source as MeasurementValueProvider).javaClass
                PushGatewayLineChange(service, brandId)
            }
            else -> {
                // Kind 1 reuses the slots: the web socket slot yields the DrateTraRepository,
                // source yields LimitsSettings and the brand id slot yields the
                // CtaProcessorRegistry.
                val repository = webSocketServiceProvider.get() as DrateTraRepository
                val settings = (source as Provider2).get() as LimitsSettings
                val registry = (brandIdProvider as javax.inject.Provider<*>).get() as CtaProcessorRegistry
                PendingLimitsViewModel2(repository, settings, registry)
            }
        }
    }
}
