/*
 * Takes pushed cashout models from the multi-topic base listener, sorts each one by its topic text
 * and model fields, and forwards it to a single registered PushGatewayBetsListener. The class
 * registers itself as its own callback when it is built, so every model reaches manageMessage
 * through onNextModel. Sorting is an ordered when, so the first check that matches decides the
 * callback and the rest are skipped. Callers subscribe topics through the public subscribe methods
 * and set a listener. They then call stopWatching, which calls finalizeConnection and drops the
 * listener.
 */
package com.evdavio.pgate.data.services

import util.RegexUtils.regexMatches
import app.core.factory.Logger2
import com.evdavio.apiclient.data.models.evtavio.CashOutBetsValuesModel
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayCashoutModel

class PushGatewayBetUpdates(webSocketService: WebSocketService?) :
    BasePushGatewayMultiTopicModelListener<PushGatewayCashoutModel>(webSocketService),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayCashoutModel> {

    private var pushBetsListener: PushGatewayBetsListener? = null

    init {
        // Hands this instance to the base class as the callback for decoded models.
        setCallback(this)
    }

    override fun getModelClass(): Class<PushGatewayCashoutModel>
        = PushGatewayCashoutModel::class.java

    override fun onNextModel(topic: String, model: PushGatewayCashoutModel) {
        manageMessage(topic, model)
    }

    private fun manageMessage(topic: String, model: PushGatewayCashoutModel) {
        Logger2.logFormatted("Pushed topic: %s", topic)
        // With no listener set, a message is logged and then dropped.
        if (pushBetsListener == null) return
        // Branch order matters. A topic such as "/event/123/essentialscoreboard" contains "event",
        // so it goes to onBetModified, not to onNewScoreboard. A bet message whose text is
        // "modified" is also treated as a modification before its type is checked. If no branch
        // matches, nothing is sent.
        when {
            isModificationBetMessage(topic, model) -> {
                Logger2.logFormatted("Pushed modified: %s", model.message)
                pushBetsListener?.onBetModified(topic)
            }
            isScoreboardMessage(topic) -> {
                Logger2.logFormatted("Pushed scoreboard: %s", model.message)
                pushBetsListener?.onNewScoreboard(model.scoreboard)
            }
            isSettledBetMessage(topic, model) -> {
                Logger2.logFormatted("Pushed settled bet: %s", model.betId)
                pushBetsListener?.onSettleBet(model.betId)
            }
            isNewBetMessage(topic, model) -> {
                Logger2.logFormatted("Pushed new bet: %s", model.betId)
                pushBetsListener?.onNewBet(model.betId)
            }
            isUpdatedBetMessage(topic, model) -> {
                Logger2.logFormatted("Pushed updated bet: %s", model.betId)
                pushBetsListener?.onUpdatedBet(model.betId)
            }
            // Only a purely numeric topic, such as "12345", that also carries a non-empty values
            // list reaches onNewCashoutData.
            isBetModificationReceivedMessage(topic, model) -> pushBetsListener?.onNewCashoutData(
                model.values
            )
        }
    }

    //-- manages topics

    private fun isModificationBetMessage(topic: String, model: PushGatewayCashoutModel): Boolean =
        model.message.equals(
            MODIFIED, true
        ) || topic.contains(
            OUTCOME
        ) || topic.contains(EVENT) || topic.contains(MARKET)

    /**
     * Checks the topic against "/account-bets/" followed by digits, the same shape that
     * subscribeUserPushGateway builds.
     */
    private fun isUserCashoutTopic(topic: String): Boolean {
        return regexMatches(BET_UPDATE_PATTERN, topic)
    }

    private fun isBetModificationReceivedMessage(
        topic: String, model: PushGatewayCashoutModel
    ): Boolean {
        return isNumeric(topic) && thereAreValues(model)
    }

    private fun thereAreValues(model: PushGatewayCashoutModel): Boolean = !model.values
        .isEmpty()

    private fun isNumeric(topic: String): Boolean {
        return try {
            // toLong accepts a leading sign, so "-5" counts as numeric. An empty string, or a
            // number outside the Long range, throws and gives false.
            topic.toLong()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    private fun isSettledBetMessage(topic: String, model: PushGatewayCashoutModel): Boolean {
        // The type comparison ignores case, so "settled" and "Settled" both match. The same holds
        // for "NEW" and "UPDATED" below.
        return isUserCashoutTopic(topic) && model.type.equals("SETTLED", true)
    }

    private fun isNewBetMessage(topic: String, model: PushGatewayCashoutModel): Boolean {
        return isUserCashoutTopic(topic) && model.type.equals("NEW", true)
    }

    private fun isUpdatedBetMessage(topic: String, model: PushGatewayCashoutModel): Boolean {
        return isUserCashoutTopic(topic) && model.type.equals("UPDATED", true)
    }

    private fun isScoreboardMessage(topic: String): Boolean {
        // This is a case-sensitive substring check, unlike the case-insensitive type checks.
        return topic.contains(ESSENTIAL_SCOREBOARD)
    }

    //-- getter and setter
    fun getPushBetsListener(): PushGatewayBetsListener? {
        return pushBetsListener
    }

    fun setPushBetsListener(pushBetsListener: PushGatewayBetsListener?) {
        this.pushBetsListener = pushBetsListener
    }

    fun stopWatching() {
        // The connection is finalized before the listener is cleared.
        finalizeConnection()
        this.pushBetsListener = null
    }

    //-- public methods
    fun subscribePushGateway(pushContexts: List<String>, topics: List<String>) {
        subscribeBetsPushGateway(pushContexts, topics)
    }

    fun subscribeUserPushGateway(accountId: String?) {
        // An accountId of "42" gives "/account-bets/42", which BET_UPDATE_PATTERN matches. A null
        // accountId formats as "/account-bets/null".
        subscribeTopic(
            String.format(ACCOUNT_BETS_SUBSCRITION_PATTERN, accountId), false
        )
    }

    fun unSubscribeBetsPushGateway(pushContexts: List<String>, topics: List<String>) {
        // Unsubscribes both lists, in the same order that subscribeBetsPushGateway subscribed
        // them.
        for (topic in pushContexts) {
            unSubscribeTopic(topic)
        }
        for (topic in topics) {
            unSubscribeTopic(topic)
        }
    }

    //-- private methods
    private fun subscribeBetsPushGateway(pushContexts: List<String>, topics: List<String>) {
        // Context topics are subscribed before the plain topics, each using subscribeTopic's
        // default arguments.
        for (topic in pushContexts) {
            subscribeTopic(topic)
        }
        for (topic in topics) {
            subscribeTopic(topic)
        }
    }

    //-- interface
    interface PushGatewayBetsListener {
        /**
         * Receives model.scoreboard exactly as pushed, so the value can be null.
         */
        fun onNewScoreboard(body: EventScoreboard?)
        fun onBetModified(topic: String)
        fun onNewBet(betId: String)
        fun onSettleBet(betId: String)
        fun onUpdatedBet(betId: String)
        fun onNewCashoutData(item: List<CashOutBetsValuesModel>)
    }

    companion object {
        /**
         * MODIFIED is compared with the message, ignoring case. MARKET, OUTCOME and EVENT are
         * case-sensitive substrings of the topic.
         */
        private const val MODIFIED = "modified"
        private const val MARKET = "market"
        private const val OUTCOME = "outcome"
        private const val EVENT = "event"
        private const val ESSENTIAL_SCOREBOARD = "essentialscoreboard"
        private const val BET_UPDATE_PATTERN = "/account-bets/\\d+"
        private const val ACCOUNT_BETS_SUBSCRITION_PATTERN = "/account-bets/%1\$s"
    }
}
