/*
 * Fetches bottom bar items and the open bets count through the service, and holds observable state
 * for a bets count, a tooltip message and the current section. Each piece of state has a read-only
 * flow getter and an update setter over a MutableStateFlow in the companion object, so every
 * repository instance shares the same values. Push gateway bet updates arrive as a flow of +1/-1
 * deltas, which callers add to a count they hold.
 */
package com.evdavio.bottombar.data

import com.evdavio.apiclient.data.services.bottombar.BottomBarService
import com.evdavio.bottombar.data.mapper.asDto
import com.evdavio.bottombar.data.model.BottomBarItem
import com.evdavio.bottombar.data.model.Section
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class BottomBarRepository @Inject constructor(private val service: BottomBarService,
                                              private val gatewayBetUpdates: PushGatewayBetUpdates) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun getBottomBarItems(): Result<List<BottomBarItem>> {
        // A failed request stays a failure in the Result; only a success is mapped with asDto.
        return makeRequest { service.bottomBar() }.map { it.asDto() }
    }

    suspend fun getOpenBetsCount(): Result<Int> =
            makeRequest { service.openBetsCount() }.map { it.result.count.value }

    /**
     * The cast hides the setter; collectors get the current value first, and an update equal to
     * the present value emits nothing.
     */
    fun flowJalvedorBetsCount() = jalvedorBetsCount as Flow<Int>

    fun updateJalvedorBetsCount(value: Int) {
        jalvedorBetsCount.value = value
    }

    fun flowJalvedorTooltipMessage() = jalvedorTooltipMessage as Flow<String>

    fun updateJalvedorTooltipMessage(value: String) {
        jalvedorTooltipMessage.value = value
    }


    fun flowCurrentSection() = currentSectionStateFlow as Flow<Section>

    fun updateCurrentSection(section: Section) {
        currentSectionStateFlow.value = section
    }


    fun flowOpenBetsCountUpdates(accountId: String): Flow<Int> =
            callbackFlow {
                // Each collection sets the callback and subscribes for accountId; apply returns
                // the injected gateway itself.
                val subscription = gatewayBetUpdates.apply {
                    setCallback(BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayCashoutModel> { _, model ->
                        launch {
                            // New bets raise the open bets count, settled bets lower it
                            when (model.type) {
                                "NEW" -> {
                                    send(1)
                                }
                                "SETTLED" -> {
                                    send(-1)
                                }
                            }
                        }
                    }
                    )
                    subscribeUserPushGateway(accountId)
                }
                // Runs when collection ends or is cancelled, detaching the callback and stopping
                // the gateway watch.
                awaitClose {
                    subscription.run {
                        setCallback(null)
                        stopWatching()
                    }
                }
            }


    private companion object {
        /**
         * Starts at 0, an empty string and Section.DEFAULT until an update call.
         */
        val jalvedorBetsCount = MutableStateFlow(0)
        val jalvedorTooltipMessage = MutableStateFlow("")
        val currentSectionStateFlow = MutableStateFlow(Section.DEFAULT)
    }
}
