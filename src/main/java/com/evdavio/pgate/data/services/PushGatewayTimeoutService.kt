/*
 * Turns pushes on a per-user time-out socket topic into a stream of time-out models wrapped in
 * Notification. get checks the user number, timeoutUpdatesOf relays socket data through a subject
 * into a parse chain, and any failure becomes a single error Notification that ends the stream.
 */
package com.evdavio.pgate.data.services

import com.evdavio.core.api.push.WebSocketData
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.models.PushGatewayTimeoutModel
import com.evdavio.pgate.data.models.TimeoutStatus
import io.reactivex.disposables.Disposable
import app.core.factory.Logger2
import org.json.JSONObject
import reactive.Notification
import io.reactivex.Observable
import subjects.EventSubject

class PushGatewayTimeoutService(
  val webSocketService: WebSocketService
) {

  fun get(userNumber: String): Observable<Notification<PushGatewayTimeoutModel>> {
    // An empty number emits one error Notification and completes without opening any socket
    // subscription; only emptiness is checked.
    return if (userNumber.isEmpty()) {
      val error = IllegalArgumentException("userNumber cannot be empty")
      Observable.just(wrapError(error))
    } else {
      timeoutUpdatesOf(userNumber)
    }
  }

  private fun timeoutUpdatesOf(userNumber: String): Observable<Notification<PushGatewayTimeoutModel>> {
    val subject = EventSubject.create<WebSocketData>()
    // For example, user number 42 gives /user/42/time-out.
    val topic = "/user/$userNumber/time-out"

    // The socket subscription opens when this method runs, not when the stream is subscribed to,
    // and is closed when the returned stream is disposed or terminates.
    val disposable = webSocketService.subscribe(topic) { subject.onNext(it as WebSocketData) }

    return subject
      .map(::extractJsonData)
      .doOnNext { logUpdate(topic, it) }
      .map(::parseTimeoutModel)
      .doOnSubscribe { logSubscribed(topic, it) }
      .doFinally(disposable::dispose)
      .doOnError { Logger2.e(it) }
      .onErrorReturn(::wrapError)
  }

  companion object {

    fun logUpdate(topic: String, json: JSONObject) {
      Logger2.log("$topic: $json")
    }

    private fun logSubscribed(tag: String, disposable: Disposable?) {
      Logger2.log("$tag: subscribed")
    }

    private fun extractJsonData(socketData: WebSocketData): JSONObject {
      return socketData.data as JSONObject
    }

    @Throws(Exception::class)
    fun parseTimeoutModel(jsonData: JSONObject): Notification<PushGatewayTimeoutModel> {
      // A missing key or a non-numeric value throws from getLong, and an unknown status name
      // throws from valueOf; timeoutUpdatesOf turns these into an error Notification.
      val expirationDate = jsonData.getLong(KEY_EXPIRATION_DATE)
      val status = TimeoutStatus.valueOf(jsonData.getString(KEY_STATUS))
      val periodId = jsonData.getLong(KEY_PERIOD_ID)

      val pushGatewayTimeoutModel = PushGatewayTimeoutModel(
        expirationDate = expirationDate,
        timeoutStatus = status,
        periodId = periodId
      )
      return Notification(pushGatewayTimeoutModel)
    }

    private fun wrapError(error: Throwable): Notification<PushGatewayTimeoutModel> {
      return Notification.ofError(error)
    }
  }
}
