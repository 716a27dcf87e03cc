/*
 * Injectable wrapper that exposes its constructor-injected PushGatewayService, with an empty
 * companion object.
 */
package com.evdavio.feature.dratetra.ui.viewmodel

import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Inject

class DrateTraFlowPushGateway @Inject constructor(
    val pushGatewayService: PushGatewayService
) {
    companion object
}
