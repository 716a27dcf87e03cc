/*
 * Supplies the bottom bar's data-layer dependencies: a Retrofit-built REST service for bottom bar
 * content, and a bet-update feed built on a WebSocket service.
 */
package com.evdavio.bottombar.data.di

import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import retrofit2.Retrofit

internal object BottomBarDataModule {
    //region API
    fun bottomBarService(retrofit: Retrofit): BottomBarService {
        // Retrofit generates the implementation from the interface's annotations, and each call
        // returns a new instance.
        return retrofit.create(BottomBarService::class.java)
    }
    //endregion

    //region Real-Time data
    fun gatewayBetUpdates(service: WebSocketService): PushGatewayBetUpdates {
        return PushGatewayBetUpdates(service)
    }
    //endregion
}
