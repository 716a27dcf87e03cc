package com.evdavio.feature.velderio.domain.interactors.inplay

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ManageBetUpdatesSubscription @Inject constructor(
    private val accountManager: AccountManagerProxy,
    private val pushGatewayService: PushGatewayService,
) {

    /**
     * A single nullable slot holds at most one subscription at a time. It starts as null.
     */
    var subscription: Job? = null

    /**
     * Passes the account's bet updates that concern [eventId] to [onUpdate] on the main thread,
     * replacing the previous subscription. The account id is read once, when the subscription starts.
     */
    fun subscribe(eventId: Long, onUpdate: (PushGatewayCashoutModel) -> Unit) {
        subscription?.cancel()
        val topic = "/account-bets/${accountManager.getCurrentState().account.id}"
        subscription = CoroutineScope(Dispatchers.Main).launch {
            pushGatewayService.flowTopic(topic, false, PushGatewayCashoutModel::class.java)
                .filter { it.eventIds?.contains(eventId) == true }
                .collect { onUpdate(it) }
        }
    }

    companion object
}
