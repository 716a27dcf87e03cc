package com.evdavio.pgate.data.services

import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import com.evdavio.core.api.push.WebSocketData
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asFlow
import org.json.JSONObject

class PushGatewayHistoryService(
    val webSocketService: WebSocketService
) {
    private fun statusOf(userId: String): Flow<PushGatewayHistoryModel> {

        val fr = PublishSubject.create<Any>()

        val topic = "/file-reports/generation/user/$userId"

        // The topic is subscribed as soon as statusOf runs, before collection starts, and is
        // released only when the stream terminates or is disposed.
        val subscription = webSocketService.subscribe(topic, fr::onNext)

        // A payload that is not a JSONObject, or lacks either key, throws in these maps;
        // onErrorReturn below turns that into one empty model.
        return fr
            .map { it as WebSocketData }
            .map { it.data as JSONObject }
            .map { json ->
                PushGatewayHistoryModel(
                    json.getString("type"),
                    json.getString("reportDownloadUrl")
                )
            }
            .doOnNext {
                Timber.i("push: " + it)
            }
            .doOnSubscribe {
                Timber.i("${topic}: subscribed")
            }
            .doFinally {
                subscription.dispose()
            }
            .doOnError {
                Timber.e(it)
            }
            // Errors end the stream with an empty model instead of failing the flow
            .onErrorReturn {
                PushGatewayHistoryModel()
            }
            .asFlow()
    }

    fun get(userId: String): Flow<PushGatewayHistoryModel> {
        return when {
            // An empty user id never subscribes; it emits a single empty model and completes.
            userId.isEmpty() ->
                flowOf(PushGatewayHistoryModel())
            else ->
                statusOf(userId)
        }
    }

    companion object {
        /** Logs that a history topic's stream was subscribed (the stream's doOnSubscribe). */
        @JvmStatic
        fun onSubscribe(topic: String, disposable: io.reactivex.disposables.Disposable) {
            Timber.i("${topic}: subscribed")
        }
    }
}
