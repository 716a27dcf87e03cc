/*
 * Lets one listener hold several topic subscriptions at once, kept in a concurrent map keyed by
 * topic, rather than the single subscription the base listener keeps. Every subscription uses the
 * same onNext consumer, so messages from all topics go through one model mapping and one callback.
 */
package com.evdavio.core.api.push;

import app.core.factory.Logger2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

public abstract class BasePushGatewayMultiTopicModelListener<T> extends BasePushGatewayTopicModelListener<T> {

    private Map<String, Disposable> subscriptions = new ConcurrentHashMap<>();

    public BasePushGatewayMultiTopicModelListener (final WebSocketService webSocketService) {
        super(webSocketService);
    }

    @Override
    public void finalizeConnection () {
        // Removing entries during this loop is allowed because ConcurrentHashMap key set iterators
        // are weakly consistent and never throw ConcurrentModificationException.
        for (String topic : subscriptions.keySet()) {
            unSubscribeTopic(topic);
        }
    }

    @Override
    public void subscribeTopic (final String topic, final boolean protocolSubscribe) {
        // A topic already in the map is skipped, so the socket is not subscribed to it twice.
        if (!subscriptions.containsKey(topic)) {
            subscriptions.put(topic, webSocketService.subscribe(topic, protocolSubscribe, getOnNext()));
            Logger2.appLogger.info("->Subscribed to topic %s", topic);
        } else {
            Logger2.appLogger.info("->Topic %s already subscribed! ", topic);
        }
    }

    public void unSubscribeTopic(final String topic) {
        final Disposable subscription = subscriptions.get(topic);
        // Only a live subscription is disposed and removed; an entry whose Disposable is already
        // disposed stays in the map and still counts as subscribed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscriptions.remove(topic);
            Logger2.appLogger.info("Unsubscribed from topic %s", topic);
        }
    }
}
