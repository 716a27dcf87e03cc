/*
 * Bridges a callback-based WebSocketService subscription into a Flow and decodes each pushed
 * JSONObject into the requested type with Jackson. flowTopic wraps subscribeFlow, casts and logs
 * each item, then maps it through mapJson. The subscription exists only while a collector is
 * active and is disposed when collection ends.
 */
package com.evdavio.core.api.push

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.core.factory.Logger2 as Logger
import org.json.JSONObject

class PushGatewayServiceImpl(
    val webSocketService: WebSocketService
) : PushGatewayService {

    /**
     * Unknown JSON fields are ignored instead of failing, and single-quoted JSON is rejected.
     */
    private val objectMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, false)
    }

    /**
     * A [Flow] from a [WebSocketService] subscription.
     **/
    private fun subscribeFlow(
        service: WebSocketService,
        topic: String,
        replayLastItem: Boolean,
    ): Flow<Any> = callbackFlow {
        val subscription = service.subscribe(topic, replayLastItem) {
            trySend(it!!)
        }
        // Keeps the flow open until collection stops, then disposes the subscription.
        awaitClose { subscription.dispose() }
    }

    override fun <T> flowTopic(topic: String?, replayLastItem: Boolean, type: Class<T>): Flow<T> {
        // A null, empty or whitespace-only topic gives a flow that completes without subscribing.
        return if (topic.isNullOrBlank()) {
            emptyFlow()
        } else {
            // Each item must be WebSocketData holding a JSONObject, or the cast throws; catch logs
            // and rethrows it, ending the flow.
            subscribeFlow(
                webSocketService,
                topic,
                replayLastItem
            )
                .onStart { Logger.Default.log("$topic: subscribed") }
                .map { (it as WebSocketData).data as JSONObject }
                .onEach { Logger.Default.log("$topic: $it") }
                .map { mapJson(it, type) }
                .catch {
                    Logger.Default.error(it)
                    throw (it)
                }
                .onCompletion { Logger.Default.log("$topic: un-subscribed") }
        }
    }

    /**
     * Serialises the JSONObject to a string so Jackson can bind it to type.
     */
    internal fun <T> mapJson(json: JSONObject, type: Class<T>): T {
        return objectMapper.readValue(json.toString(), type)
    }
}
