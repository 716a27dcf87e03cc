/*
 * Turns a user's session pushes from the web socket service into a Kotlin Flow of session models.
 * An empty user number yields one default model without touching the socket. Otherwise a subject
 * is fed by a subscription on the user's session topic, each JSON payload becomes a model, and the
 * subscription is released when the stream ends.
 */
package com.evdavio.pgate.data.services

import com.evdavio.core.api.push.WebSocketData
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayCrossSessionModel

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow

import org.json.JSONObject

import timber.log.Timber

class PushGatewayCrossSessionService(
    val webSocketService: WebSocketService
) {

    fun get(userNumber: String): Flow<PushGatewayCrossSessionModel> {
        return if (userNumber.isEmpty()) {
            flowOf(PushGatewayCrossSessionModel())
        } else {
            timeoutUpdatesOf(userNumber)
        }
    }

    // Forwards the user's session topic pushes as models; errors fall back to a default model.
    private fun timeoutUpdatesOf(userNumber: String): Flow<PushGatewayCrossSessionModel> =
        PublishSubject.create<WebSocketData>()
            .let { upstream ->

                val topic: String = "/user/$userNumber/session"

                // The socket subscription starts when this method is called, before anyone
                // collects the flow, and a PublishSubject keeps no history, so pushes that arrive
                // before collection are dropped.
                val disposable = webSocketService.subscribe(topic) { upstream.onNext(it as WebSocketData) }

                // Missing keys read as 0 or false through optLong and optBoolean, which matches
                // the model defaults. A payload that is not a JSONObject throws in the cast, so
                // the stream emits one default model and then completes.
                upstream
                    .map { it.data as JSONObject }
                    .doOnNext { Timber.d("$topic: $it") }
                    .map { json ->
                        PushGatewayCrossSessionModel(
                            startTimeMillis = json.optLong("startTimeMillis"),
                            active = json.optBoolean("active"),
                            sessionReminder = json.optBoolean("sessionReminder")
                        )
                    }
                    .doOnSubscribe { Timber.d("$topic: subscribed") }
                    .doFinally {
                        // Releases the socket subscription when the stream ends or is disposed. Without
                        // this, pushes keep arriving after disposal.
                        disposable.dispose()
                        Timber.d("$topic: disposed")
                    }
                    .doOnError(Timber.Forest::e)
                    .onErrorReturn { PushGatewayCrossSessionModel() }
                    .asFlow()
            }
}
