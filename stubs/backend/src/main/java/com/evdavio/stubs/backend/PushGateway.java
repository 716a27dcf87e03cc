// Stand-in for the operator's push gateway: a SockJS-style websocket (info request, then
// <base>/<server>/<session>/websocket) that takes the app's topic registrations and sends the
// updates the stand-in's state produces. It is not the operator's server.
package com.evdavio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class PushGateway {
    private static final ObjectMapper JSON = new ObjectMapper();

    /** Open sockets and the topics each one registered. */
    private final Map<WebSocket, Set<String>> sockets = new ConcurrentHashMap<>();
    /** Answers "send" frames (address -> reply body), set by the store. */
    private Function<ObjectNode, JsonNode> requestHandler = m -> null;

    void onRequest(Function<ObjectNode, JsonNode> handler) {
        this.requestHandler = handler;
    }

    /** The current state a topic sends at once on registration (address -> body, null for none), set by the store. */
    private Function<String, JsonNode> registerHandler = a -> null;

    void onRegister(Function<String, JsonNode> handler) {
        this.registerHandler = handler;
    }

    MockResponse info() {
        return new MockResponse().setHeader("Content-Type", "application/json")
            .setBody("{\"websocket\":true,\"origins\":[\"*:*\"],\"cookie_needed\":false,\"entropy\":1}");
    }

    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.put(socket, ConcurrentHashMap.newKeySet());
                socket.send("o");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                receive(socket, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                sockets.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                sockets.remove(socket);
            }
        });
    }

    /** Client frames are a JSON array of JSON-encoded objects: type register/unregister/ping/send. */
    private void receive(WebSocket socket, String text) {
        Set<String> topics = sockets.get(socket);
        if (topics == null) {
            return;
        }
        try {
            for (JsonNode frame : JSON.readTree(text)) {
                ObjectNode message = (ObjectNode) JSON.readTree(frame.asText());
                String address = message.path("address").asText();
                switch (message.path("type").asText()) {
                    case "register" -> {
                        topics.add(address);
                        JsonNode current = registerHandler.apply(address);
                        if (current != null) {
                            socket.send(frame(address, current));
                        }
                    }
                    case "unregister" -> topics.remove(address);
                    case "send" -> {
                        JsonNode reply = requestHandler.apply(message);
                        if (reply != null && message.hasNonNull("replyAddress")) {
                            socket.send(frame(message.get("replyAddress").asText(), reply));
                        }
                    }
                    default -> { }
                }
            }
        } catch (Exception ignored) {
            // A frame that is not the SockJS array shape is dropped, as the gateway would.
        }
    }

    /** Sends body to every socket registered on topic; a topic ending in "/" matches as a prefix. */
    int publish(String topic, JsonNode body) {
        int sent = 0;
        for (Map.Entry<WebSocket, Set<String>> entry : sockets.entrySet()) {
            for (String registered : entry.getValue()) {
                if (topic.endsWith("/") ? registered.startsWith(topic) : registered.equals(topic)) {
                    entry.getKey().send(frame(registered, body));
                    sent++;
                }
            }
        }
        return sent;
    }

    private static String frame(String topic, JsonNode body) {
        ObjectNode data = JSON.createObjectNode().put("address", topic);
        data.set("body", body);
        ArrayNode array = JSON.createArrayNode().add(data.toString());
        return "a" + array;
    }

    void closeAll() {
        for (WebSocket socket : sockets.keySet()) {
            socket.close(1001, "shutdown");
        }
        sockets.clear();
    }
}
