/*
 * Turns deposit-limit confirmations pushed on two per-user topics into Kotlin Flows. Each request
 * subscribes to its topic at once, feeds each received item into an RxJava PublishSubject, and
 * maps the item's JSON payload to a confirmation. It then converts the chain to a Flow. An empty
 * user id returns a single default confirmation without subscribing. Any error is logged and
 * replaced by one default confirmation, which ends the stream.
 */
package com.evdavio.pgate.data.services

import io.reactivex.subjects.PublishSubject
import app.core.factory.Logger2
import com.evdavio.core.api.push.WebSocketData
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayDepositLimitConfirmation
import com.evdavio.pgate.data.models.PushGatewayDepositLimitPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject
import kotlinx.coroutines.rx2.asFlow

class PushGatewayDepositLimitService(val webSocketService: WebSocketService) {

    fun getNdlAcceptances(userId: String): Flow<PushGatewayDepositLimitConfirmation> {
        return getConfirmationByTopic(userId, getNdlAcceptancesTopic(userId))
    }

    fun getNdlPending(userId: String): Flow<PushGatewayDepositLimitConfirmation> {
        return getConfirmationByTopic(userId, getNdlPendingTopic(userId))
    }

    private fun getConfirmationByTopic(
        userId: String,
        topic: String
    ): Flow<PushGatewayDepositLimitConfirmation> {

        if (userId.isEmpty()) {
            return flowOf(PushGatewayDepositLimitConfirmation())
        }

        // The socket subscription starts when this method is called, not when the Flow is
        // collected. A PublishSubject does not replay, so items that arrive before collection
        // starts are lost.
        val subject = PublishSubject.create<Any>()
        // The socket subscription is released when the resulting stream terminates or is disposed
        val subscription = webSocketService.subscribe(topic, subject::onNext)

        // If an item is not WebSocketData holding a JSONObject, the cast throws, and onErrorReturn
        // turns that into a default confirmation.
        return subject.map {
            (it as WebSocketData).data as JSONObject
        }.doOnNext {
            Logger2.log("$topic: $it")
        }.map {
            it.toConfirmation()
        }.doFinally {
            subscription.dispose()
        }.doOnError {
            Logger2.logError(it)
        }.onErrorReturn {
            PushGatewayDepositLimitConfirmation()
        }.asFlow()
    }

    /**
     * A missing "pending" key gives false, and a missing "period" object gives a null period.
     */
    private fun JSONObject.toConfirmation(): PushGatewayDepositLimitConfirmation {
        return PushGatewayDepositLimitConfirmation(
            pending = optBoolean("pending"),
            amount = optDouble("amount").takeIf { amount -> amount > 0 },
            period = optJSONObject("period")?.toPeriod(),
        )
    }

    private fun JSONObject.toPeriod(): PushGatewayDepositLimitPeriod {
        return PushGatewayDepositLimitPeriod(
            description = getString("description")
        )
    }

    companion object {
        private fun getNdlPendingTopic(userId: String): String {
            // A userId of "7" gives "/c/ssndl-pending/account/7".
            return "/c/ssndl-pending/account/$userId"
        }

        private fun getNdlAcceptancesTopic(userId: String): String {
            return "/c/ssndl-acceptances/account/$userId"
        }
    }

}
