/*
 * Fans one shared push connection out to per-topic RxJava subjects and starts and stops it on
 * demand. The first subscribe or send while no topics or consumers are held attaches this object
 * as listener and subscribes to WebSocketBaseObservable; webSocketReady then supplies the
 * interface and flushes what was queued meanwhile. onNext routes incoming data by topic. Disposing
 * the last subscriber of the last topic disposes the connection, while completion or error
 * schedules a reconnect that re-registers every held topic.
 */
package com.evdavio.core.api.push;

import static java.util.Objects.nonNull;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import timber.log.Timber;

import android.os.Handler;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class WebSocketService implements Observer<WebSocketData>, WebSocketConnectionListener {

    private static final long RECONNECTION_INTERVAL_IN_MILLISECONDS = 3000;
    private final Map<String, Subject<Object>> subscribedTopics = new ConcurrentHashMap<>();
    /**
     * One-shot consumers by topic; onNext removes each entry before calling it.
     */
    private final Map<String, Consumer<Object>> subscribedMessages = new ConcurrentHashMap<>();

    /**
     * Topics to register once webSocketReady supplies an interface; guarded by this object's lock.
     */
    private final Set<String> pendingRegistrations = new HashSet<>();
    private final Set<WebSocketMessage> pendingMessages = new HashSet<>();

    /**
     * Handler() binds to the constructing thread's Looper, so reconnects run on that thread, which
     * must have one.
     */
    private final Handler lostConnectionHandler = new Handler();
    private final Runnable runnableCodeForLostConnection = new Runnable() {
        @Override
        public void run() {
            Timber.d("Trying to reconnect...");
            tryToRestoreConnection();
        }

        private void tryToRestoreConnection() {
            // Reconnects only while something is still subscribed.
            if (!subscribedMessages.isEmpty() || !subscribedTopics.isEmpty()) {
                synchronized (WebSocketService.this) {
                    // Every held topic is queued again so webSocketReady registers it on the new
                    // connection.
                    pendingRegistrations.addAll(subscribedTopics.keySet());
                }
                subscribeToWebSocket();
            }
        }
    };

    private final Scheduler observerThread;
    private final Scheduler subscriberThread;
    private final WebSocketBaseObservable webSocketBaseObservable;
    /**
     * Null outside the span from webSocketReady to the next completion, error or stop; while null,
     * registrations and sends are queued.
     */
    private WebSocketInterface webSocketInterface;
    private Disposable webSocketSubscription;

    public WebSocketService(final WebSocketBaseObservable webSocketBaseObservable) {
        this(webSocketBaseObservable, AndroidSchedulers.mainThread(), Schedulers.io());
    }

    public WebSocketService(final WebSocketBaseObservable webSocketBaseObservable,
                            final Scheduler observerThread,
                            final Scheduler subscriberThread) {
        this.webSocketBaseObservable = webSocketBaseObservable;
        this.observerThread = observerThread;
        this.subscriberThread = subscriberThread;
    }

    private void disableLostConnectionTask() {
        Timber.v("disableLostConnectionTask");
        lostConnectionHandler.removeCallbacks(runnableCodeForLostConnection);
    }

    private void enableLostConnectionTask() {
        Timber.v("enableLostConnectionTask");
        // Each call posts one more delayed run.
        lostConnectionHandler.postDelayed(runnableCodeForLostConnection, RECONNECTION_INTERVAL_IN_MILLISECONDS);
    }

    private Subject<Object> getTopicSubject(final String topic, final boolean withInitialMessage) {
        subscribeTopicIfNecessary(topic, withInitialMessage);
        return subscribedTopics.get(topic);
    }

    private void restorePreviousStatus() {
        triggerPendingRegistrations();
        triggerPendingMessages();
    }

    private void startIfNecessary() {
        // Must run before the topic is added to the map, or a first subscribe would find the maps
        // non-empty and never connect.
        if (subscribedTopics.isEmpty() && subscribedMessages.isEmpty()) {
            webSocketBaseObservable.attachWebSocketConnectionListener(this);
            subscribeToWebSocket();
        }
    }

    private synchronized void stopIfNecessary() {
        if (subscribedTopics.isEmpty() && subscribedMessages.isEmpty()) {
            if (Objects.nonNull(webSocketSubscription) && !webSocketSubscription.isDisposed()) {
                // Disposing the Rx chain reaches WebSocketSubscription.dispose, which closes the
                // socket.
                webSocketSubscription.dispose();
            }
            webSocketInterface = null;
        }
    }

    private void subscribeToWebSocket() {
        // Each call makes a new subscription, hence a new info request and socket.
        Observable
            .create(webSocketBaseObservable)
            .observeOn(observerThread)
            .subscribeOn(subscriberThread)
            .subscribe(this);
    }

    private synchronized void subscribeTopicIfNecessary(final String topic, final boolean withInitialMessage) {
        if (!subscribedTopics.containsKey(topic)) {
            // ReplaySubject replays every earlier item on the topic to later subscribers;
            // PublishSubject passes only items arriving after subscribing.
            if (withInitialMessage) {
                subscribedTopics.put(topic, ReplaySubject.create());
            } else {
                subscribedTopics.put(topic, PublishSubject.create());
            }
            if (nonNull(webSocketInterface)) {
                webSocketInterface.registerTopic(topic);
            } else {
                pendingRegistrations.add(topic);
            }
        } else {
            // An existing topic keeps its subject type even if withInitialMessage differs.
            Timber.w("Subscription topic [%s] already exists", topic);
        }
    }

    private void triggerPendingMessages() {
        for (WebSocketMessage pendingWebSocketMessage : pendingMessages) {
            webSocketInterface.send(pendingWebSocketMessage.getTopic(),
                pendingWebSocketMessage.getMessage(),
                pendingWebSocketMessage.getReplyTopic());
        }
        pendingMessages.clear();
    }

    private void triggerPendingRegistrations() {
        for (String pendingTopic : pendingRegistrations) {
            webSocketInterface.registerTopic(pendingTopic);
        }
        pendingRegistrations.clear();
    }

    private synchronized void unsubscribeIfNecessary(final String topic, Subject<Object> topicSubject) {
        // The topic is removed and unregistered only when hasObservers() is false; otherwise it stays for its
        // other subscribers.
        if (!topicSubject.hasObservers()) {
            subscribedTopics.remove(topic);
            // Keeps a later connection or reconnect from registering the dropped topic.
            pendingRegistrations.remove(topic);
            if (nonNull(webSocketInterface)) {
                webSocketInterface.unregisterTopic(topic);
            }
        } else {
            Timber.w("The topic %s still has observers, so we won't unsubscribe from it", topic);
        }
    }

    @Override
    public void onComplete() {
        Timber.d("onCompleted");
        synchronized (this) {
            webSocketInterface = null;
        }
        // Reconnects after 3000 ms unless webSocketReady cancels it first.
        enableLostConnectionTask();
    }

    @Override
    public void onError(final Throwable e) {
        Timber.e(e, "onError");
        synchronized (this) {
            webSocketInterface = null;
        }
        enableLostConnectionTask();
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Kept so stopIfNecessary can end the connection.
        webSocketSubscription = disposable;
    }

    public String send(final String topic, final JSONObject message) {
        startIfNecessary();
        // The reply topic is the current System.nanoTime() as text, returned so the caller knows
        // which reply topic the message carries.
        final String replyTo = String.valueOf(System.nanoTime());

        synchronized (this) {
            if (nonNull(webSocketInterface)) {
                webSocketInterface.send(topic, message, replyTo);
            } else {
                // Queued with its reply topic, so the returned value still holds after the later
                // flush.
                pendingMessages.add(new WebSocketMessage(topic, message, replyTo));
            }
        }
        return replyTo;
    }

    public Disposable subscribe(final String topic, final Consumer<? super Object> onMessageAction) {
        // Requesting the initial message selects a ReplaySubject for a new topic.
        return subscribe(topic, true, onMessageAction);
    }

    @Override
    public synchronized void webSocketReady(final WebSocketInterface webSocket) {
        // Arrives when the Rx subscription is made, before the socket opens; calls through it are
        // queued inside WebSocketBaseObservable until then.
        disableLostConnectionTask();
        webSocketInterface = webSocket;
        restorePreviousStatus();
    }

    @Override
    public void onNext(final WebSocketData webSocketData) {
        final String topic = webSocketData.getTopic();
        if (subscribedTopics.containsKey(topic)) {
            // Runs on observerThread; data for an unknown topic is dropped.
            subscribedTopics.get(topic).onNext(webSocketData);
        }

        if (subscribedMessages.containsKey(webSocketData.getTopic())) {
            Consumer<Object> acceptor = subscribedMessages.remove(topic);
            try {
                // The consumer gets at most one item; its exceptions are logged and do not reach
                // the stream.
                acceptor.accept(webSocketData);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public Disposable subscribe(final String topic,
                                final boolean requestInitialMessage,
                                final Consumer<? super Object> onMessageAction) {
        startIfNecessary();
        final Subject<Object> topicSubject = getTopicSubject(topic, requestInitialMessage);
        return createSubjectAwareSubscription(topic, topicSubject, topicSubject.subscribe(onMessageAction));
    }

    @NonNull
    private Disposable createSubjectAwareSubscription(final String topic,
                                                      final Subject<Object> topicSubject,
                                                      final Disposable subscription) {
        return new Disposable() {
            @Override
            public void dispose() {
                // This observer must leave the subject first so hasObservers can be false, and the
                // topic must go before stopIfNecessary checks the maps.
                subscription.dispose();
                unsubscribeIfNecessary(topic, topicSubject);
                stopIfNecessary();
            }

            @Override
            public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }
}
