/*
 * Turns a SockJS-style push connection over OkHttp into an RxJava source. Each Rx subscriber gets
 * a WebSocketSubscription, which first calls the HTTP info endpoint and, once that answers, opens
 * the WebSocket with WebSocketConnectionCallbacks as its listener. Array frames are decoded into
 * WebSocketData items and emitted, a close ends the stream, and a transport failure errors it.
 * Registrations and messages made while no socket is stored wait in two sets owned by the outer
 * object until onOpen flushes them. Disposing closes the socket at most once, and pings go out
 * while the socket is open.
 */
package com.evdavio.core.api.push;

import static java.util.Objects.nonNull;

import timber.log.Timber;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

/**
 * Passed to Observable.create, so subscribe runs once per Rx subscriber and each subscriber gets
 * its own info call and socket.
 */
public class WebSocketBaseObservable implements ObservableOnSubscribe<WebSocketData> {

    private final Scheduler backgroundThreadScheduler;
    private final OkHttpClient client;
    /**
     * locale and pGateUrl are read when the info request is built, and pGateUrl again when its
     * response arrives, so setpGateUrl only reaches requests made after it.
     */
    private String locale;
    private String pGateUrl;
    /**
     * Shared by every WebSocketSubscription of this object and guarded by locking the set itself.
     */
    private final Set<String> pendingRegistrations = new HashSet<>();
    private final Set<WebSocketMessage> pendingMessage = new HashSet<>();
    /**
     * Must be attached before subscribing, or webSocketReady is not called for that subscription.
     */
    private WebSocketConnectionListener webSocketConnectionListener;

    public WebSocketBaseObservable(OkHttpClient client, String pGateUrl, String locale) {
        this(client, pGateUrl, locale, Schedulers.io());
    }

    public WebSocketBaseObservable(OkHttpClient client,
                                   String pGateUrl,
                                   String locale,
                                   Scheduler backgroundThreadScheduler) {
        this.client = client;
        this.pGateUrl = pGateUrl;
        this.locale = locale;
        this.backgroundThreadScheduler = backgroundThreadScheduler;
    }

    public void attachWebSocketConnectionListener(WebSocketConnectionListener webSocketConnectionListener) {
        this.webSocketConnectionListener = webSocketConnectionListener;
    }

    public void setpGateUrl(String pGateUrl, String locale) {
        this.pGateUrl = pGateUrl;
        this.locale = locale;
    }

    @Override
    public void subscribe(final ObservableEmitter<WebSocketData> observer) throws Exception {
        // Building the subscription starts the info request at once, before the listener is told.
        WebSocketSubscription webSocketSubscription = new WebSocketSubscription(observer);
        // Rx disposal of this emitter calls WebSocketSubscription.dispose, which closes the
        // socket.
        observer.setDisposable(webSocketSubscription);

        if (webSocketConnectionListener != null) {
            // Handed out before any socket is stored, so early calls land in the pending sets.
            webSocketConnectionListener.webSocketReady(webSocketSubscription);
        }
    }

    private static final long PING_INTERVAL_IN_SECONDS = 5L;
    private static final String HEADER_USER_AGENT = "User-Agent";

    /**
     * actionRef doubles as the disposed flag: closeAction while live, emptyAction once disposed.
     */
    public final class WebSocketSubscription implements WebSocketInterface, Disposable {

        /**
         * Here this is the subscription, so the close uses whatever socket is stored when dispose
         * runs, not at construction.
         */
        private final Action closeAction = () -> closeWebSocket(this.webSocketRef.get());
        private final Action emptyAction = new EmptyAction();
        private final WebSocketConnectionCallbacks callbacks;
        private final AtomicReference<Action> actionRef;
        /**
         * Null before the info response, after disposal and after onClosed; a null value routes
         * register and send calls to the pending sets.
         */
        private AtomicReference<WebSocket> webSocketRef = new AtomicReference<>();

        public WebSocketSubscription(ObservableEmitter<? super WebSocketData> observer) {
            callbacks = new WebSocketConnectionCallbacks(observer);

            actionRef = new AtomicReference<>(closeAction);
            requestInfoEndpoint();
        }

        @Override
        public void dispose() {
            // The plain get skips the swap when already disposed; getAndSet then ensures only the
            // one caller that sees closeAction runs it.
            Action action = actionRef.get();
            if (action != emptyAction) {
                action = actionRef.getAndSet(emptyAction);
                if (action != null && action != emptyAction) {
                    try {
                        action.run();
                    } catch (Exception ignore) {

                    }
                }

                webSocketRef.set(null);
            }
        }

        @Override
        public boolean isDisposed() {
            return actionRef.get() == emptyAction;
        }


        private void closeWebSocket(WebSocket webSocket) {
            if (webSocket != null) {
                Timber.d("closeWebSocket");
                webSocket.close(1000, "closeWebSocket");
            }
        }

        @Override
        public void registerTopic(final String topic) {
            synchronized (pendingRegistrations) {
                // Checking and sending under the set's lock keeps onOpen's flush from racing, so a
                // topic is either sent now or flushed later.
                if (nonNull(webSocketRef.get())) {
                    webSocketRef.get().send(SockJsUtils.getRegisterMessage(topic));
                } else {
                    Timber.i("adding topic [%s] to pending registrations", topic);
                    pendingRegistrations.add(topic);
                }
            }
        }

        @Override
        public void unregisterTopic(final String topic) {
            if (nonNull(webSocketRef.get())) {
                webSocketRef.get().send(SockJsUtils.getUnregisterMessage(topic));
            }
            // Also stops a topic still waiting in the pending set from being registered on open.
            pendingRegistrations.remove(topic);
        }

        @Override
        public void send(final String topic, final JSONObject message) {
            send(topic, message, null);
        }

        @Override
        public void send(final String topic, final JSONObject message, final String replyTopic) {
            synchronized (pendingMessage) {
                if (nonNull(webSocketRef.get())) {
                    webSocketRef.get().send(SockJsUtils.getSendMessage(topic, message, replyTopic));
                } else {
                    pendingMessage.add(new WebSocketMessage(topic, message, replyTopic));
                }
            }
        }

        private void infoResponseReceived(final Response response) {
            // The timeout is derived from the HTTP round trip, received minus sent millis, e.g.
            // 1250 - 1000 = 250.
            final long retransmissionTimeout = SockJsUtils.calculateRetransmissionTimeout(response.receivedResponseAtMillis() - response.sentRequestAtMillis());
            String segment = SockJsUtils.generateRandomSegment();
            Request.Builder builder = new Request.Builder();
            // SockJS websocket transport URL: <base>/<server>/<session>/websocket
            builder.url(pGateUrl + "/" + retransmissionTimeout + "/" + segment + "/websocket");
            WebSocket webSocket = client.newWebSocket(builder.build(), callbacks);
            // Stored before onOpen, so calls from here on go straight to OkHttp's send, which
            // queues outgoing messages until the socket opens.
            webSocketRef.set(webSocket);
            // If dispose ran during the info request, closeAction found no socket, so the new one
            // is closed here instead.
            if (isDisposed()) {
                closeWebSocket(webSocket);
                webSocketRef.set(null);
            }
        }

        private void requestInfoEndpoint() {
            final String infoUrl = SockJsUtils.getHttpInfoUrl(pGateUrl, locale);
            final Request httpCall = new Request.Builder().url(infoUrl).build();
            Timber.d("call: %s", httpCall.url().toString());
            FirebasePerfOkHttpClient.enqueue(client.newCall(httpCall), new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    Timber.e(e, "PGate info request failed");
                    // tryOnError returns false once the subscriber is disposed or terminated; the
                    // error then goes to the global RxJava handler instead of being lost.
                    if (null != callbacks && !callbacks.observer.tryOnError(e)) {
                        RxJavaPlugins.onError(e);
                    }
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    Timber.d("PGate info request success");
                    try {
                        // Only the response timing is used, not its body or status; the finally
                        // releases the response even if opening the socket throws.
                        infoResponseReceived(response);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        public class WebSocketConnectionCallbacks extends WebSocketListener {

            private final ObservableEmitter<? super WebSocketData> observer;
            private final char FRAME_TYPE_CHARACTER_OPEN = 'o';
            private final char FRAME_TYPE_CHARACTER_HEARTBEAT = 'h';
            private final char FRAME_TYPE_CHARACTER_ARRAY = 'a';
            private final char FRAME_TYPE_CHARACTER_CLOSE = 'c';
            /**
             * Ping interval, created in onOpen and disposed on closing or failure.
             */
            private Disposable subscription;
            private String jsonPingMessage;

            public WebSocketConnectionCallbacks(ObservableEmitter<? super WebSocketData> observer) {
                this.observer = observer;
                setupJsonPingMessage();
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Timber.d("->onOpen %s", response);
                webSocketRef.set(webSocket);
                // The interval first fires 5 seconds after open, so the explicit ping below covers
                // the start.
                subscription = Observable
                    .interval(PING_INTERVAL_IN_SECONDS, TimeUnit.SECONDS,
                        backgroundThreadScheduler)
                    .subscribe(aLong -> ping());
                ping();
                // Registrations are flushed before messages, so the server has the topics before
                // queued messages reach it.
                registerPending();
                sendPending();
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                try {
                    // Binary frames are only logged; nothing is emitted for them.
                    Timber.d("-> onMessage bytes: %s", new String(bytes.toByteArray(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Timber.e(e, "->onMessage: cannot read message %s", bytes);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (Objects.nonNull(text) && !text.isEmpty()) {
                    // the first character of a SockJS frame tells its type
                    char frameTypeCharacter = text.charAt(0);
                    // Only 'a' frames yield data; a 'c' frame does not end the stream, which
                    // happens in onClosed.
                    switch (frameTypeCharacter) {
                        case FRAME_TYPE_CHARACTER_OPEN:
                            Timber.d("->onMessage: Open");
                            break;
                        case FRAME_TYPE_CHARACTER_HEARTBEAT:
                            Timber.d("->onMessage: Heartbeat");
                            break;
                        case FRAME_TYPE_CHARACTER_ARRAY:
                            Timber.d("->onMessage: Array: %s", text);
                            handleArrayFrame(text);
                            break;
                        case FRAME_TYPE_CHARACTER_CLOSE:
                            Timber.d("->onMessage: Close");
                            break;
                        default:
                            Timber.w("->onMessage: %s is not recognised", frameTypeCharacter);
                            break;
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                Timber.d("->onClosing %d %s", code, reason);
                if (Objects.nonNull(subscription) && !subscription.isDisposed() ) {
                    subscription.dispose();
                }
                // Replying with a close lets OkHttp finish the close handshake and then call
                // onClosed.
                closeWebSocket(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Timber.e(t, "->onFailure: %s", response);
                if (Objects.nonNull(subscription) && !subscription.isDisposed()) {
                    subscription.dispose();
                }
                if (!observer.tryOnError(t)) {
                    RxJavaPlugins.onError(t);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Timber.d("->onClosed %d %s", code, reason);
                handleCloseFrame();
            }

            private void setupJsonPingMessage() {
                jsonPingMessage = SockJsUtils.getPingMessage();
            }

            private void handleCloseFrame() {
                // The observer completes before the reference is cleared.
                observer.onComplete();
                webSocketClosed();
            }

            private void handleArrayFrame(final String text) {
                // Drops the type character, e.g. a["x"] becomes ["x"], which SockJsUtils splits
                // into items emitted in array order.
                String payloadAsString = text.substring(1);
                List<WebSocketData> incomingMessages = SockJsUtils.getIncomingMessageArray(payloadAsString);
                for (WebSocketData webSocketData : incomingMessages) {
                    observer.onNext(webSocketData);
                }
            }

            private void ping() {
                if (nonNull(webSocketRef.get())) {
                    webSocketRef.get().send(jsonPingMessage);
                }
            }

            private void webSocketClosed() {
                webSocketRef.set(null);
            }

            private void registerPending() {
                synchronized (pendingRegistrations) {
                    for (String pendingTopic : pendingRegistrations) {
                        Timber.i("->registering pending topic: %s", pendingTopic);
                        // registerTopic takes the same lock again, which Java allows on one
                        // thread; with the socket stored it sends at once instead of re-adding to
                        // the set being iterated.
                        registerTopic(pendingTopic);
                    }
                    // Cleared after the loop so the set is not modified while iterating;
                    // sendPending does the same with pendingMessage.
                    pendingRegistrations.clear();
                }
            }

            private void sendPending() {
                synchronized (pendingMessage) {
                    for (WebSocketMessage pendingMsg : pendingMessage) {
                        send(pendingMsg.getTopic(), pendingMsg.getMessage(), pendingMsg.getReplyTopic());
                    }
                    pendingMessage.clear();
                }
            }
        }
    }
}
