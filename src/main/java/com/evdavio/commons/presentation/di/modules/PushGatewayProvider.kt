package com.evdavio.commons.presentation.di.modules

import app.analytics2.MeasurementValueProvider
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.PushGatewayLineChange
import inject.Factory
import javax.inject.Provider

/**
 * The fields are those of kind 0, the one the app asks for.
 */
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

    override fun get(): Any {
        return when (kind) {
            else -> {  // kind 0
                val service = webSocketServiceProvider.get() as WebSocketService
                // brandIdProvider must yield a String or this cast throws.
                val brandId = brandIdProvider.get() as String
                (source as MeasurementValueProvider).javaClass
                PushGatewayLineChange(service, brandId)
            }
        }
    }
}
