/*
 * Resolves a PushGatewayService from the Koin container on each call.
 */
package com.evdavio.core.api

import com.evdavio.core.api.push.PushGatewayService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PushGatewayServiceModule : KoinComponent {
    fun providePushGatewayService(): PushGatewayService =
        get()
}
