package com.evdavio.feature.velderio.domain.interactors.inplay

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import javax.inject.Inject
import kotlinx.coroutines.Job

class ManageBetUpdatesSubscription @Inject constructor(
    private val accountManager: AccountManagerProxy,
    private val pushGatewayService: PushGatewayService,
) {

    /**
     * A single nullable slot holds at most one subscription at a time. It starts as null.
     */
    var subscription: Job? = null

    companion object
}
