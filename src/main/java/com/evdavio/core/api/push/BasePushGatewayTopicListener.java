/*
 * Base for push listeners that hold at most one WebSocketService subscription. Each item the
 * service emits is unwrapped from WebSocketData into its topic and payload and passed to the
 * abstract onNext. The consumer is built lazily and reused, so every subscription made through one
 * object shares it. finalizeConnection disposes and clears the subscription, and after that
 * subscribeTopic can subscribe again.
 */
package com.evdavio.core.api.push;

import app.core.factory.Logger2;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

abstract class BasePushGatewayTopicListener {
    protected final WebSocketService webSocketService;
    private Consumer<Object> onNext;
    private Disposable subscription;

    public BasePushGatewayTopicListener (final WebSocketService webSocketService) {
        this.webSocketService = webSocketService;
    }

    public abstract void onNext (final String topic, Object object);

    public void finalizeConnection () {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    @NonNull
    public Consumer<Object> getOnNext () {
        if (onNext == null) {
            onNext = (Object object) -> {
                final WebSocketData webSocketData;
                // The cast requires the service to emit WebSocketData; any other type throws
                // ClassCastException inside the consumer.
                webSocketData = (WebSocketData) object;
                onNext(webSocketData.getTopic(), webSocketData.getData());
            };
        }
        return onNext;
    }


    public void subscribeTopic (final String topic) {
        subscribeTopic(topic, true);
    }

    public void subscribeTopic (final String topic, final boolean protocolSubscribe) {
        // While a subscription exists, further calls are ignored without a log entry, even for a
        // different topic.
        if (subscription == null) {
            subscription = webSocketService.subscribe(topic, protocolSubscribe, getOnNext());
            Logger2.appLogger.info("Subscribed to topic %s", topic);
        }
    }

}
