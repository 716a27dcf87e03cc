/*
 * Builds and parses the text frames of a topic messaging protocol carried over SockJS. Each
 * outgoing frame is a JSON object with a type and, except for ping, an address; it is serialized
 * and wrapped as the only string element of a JSON array. Incoming frames are arrays of such
 * strings, each unpacked into a WebSocketData. The class also derives the HTTP info URL from a
 * websocket URL, builds random path segments and computes a retransmission timeout. The frame
 * builders return null when a JSON operation fails, and the parser returns an empty list.
 */
package com.evdavio.core.api.push;

import app.core.factory.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SockJsUtils {

    private static final String PROTOCOL_WS = "ws://";
    private static final String PROTOCOL_WSS = "wss://";
    private static final String PROTOCOL_HTTP = "http://";
    private static final String PROTOCOL_HTTPS = "https://";

    private static final String FRAMING_TYPE = "type";
    private static final String FRAMING_REGISTER = "register";
    private static final String FRAMING_UNREGISTER = "unregister";
    private static final String FRAMING_PING = "ping";
    private static final String FRAMING_SEND = "send";
    private static final String FRAMING_REPLY_TOPIC = "replyAddress";
    private static final String FRAMING_TOPIC = "address";
    private static final String FRAMING_BODY = "body";

    private SockJsUtils () {
    }

    /**
     * Durations above 100 are tripled and the rest get 200 added, so 150 gives 450, 100 gives 300
     * and 80 gives 280; any non-negative input yields at least 200.
     */
    public static long calculateRetransmissionTimeout (final long duration) {
        return (duration > 100) ? 3 * duration : duration + 200;
    }

    public static String generateRandomSegment () {
        // There are 37 characters, matching the nextInt(37) bound below, so each of the 8 picks
        // can be any of them.
        final String characters = "abcdefghijklmnopqrstuvwxyz0123456789_";
        final Random rand = new Random();
        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 8; i += 1) {
            stringBuilder.append(characters.charAt(rand.nextInt(37)));
        }
        return stringBuilder.toString();
    }

    public static String getHttpInfoUrl(final String wsUrl, final String locale){
        String result = null;
        if (wsUrl != null) {
            String httpWsUrl = wsUrl.replace(PROTOCOL_WSS, PROTOCOL_HTTPS).replace(PROTOCOL_WS, PROTOCOL_HTTP);
            result = httpWsUrl + "/info" + "?locale=" + locale;
        }
        return result;
    }

    public static List<WebSocketData> getIncomingMessageArray (final String incomingMessage) {
        try {
            final JSONArray jsonData = new JSONArray(incomingMessage);
            ArrayList<WebSocketData> results = new ArrayList<>(jsonData.length());
            for (int index = 0; index < jsonData.length(); index += 1) {
                // Each element is read as a string and parsed again as an object, mirroring how
                // wrapMessage puts one serialized object into the array.
                final JSONObject sockJsData = new JSONObject(jsonData.getString(index));
                Logger2.appLogger.debug("->Topic: %s",sockJsData.get(FRAMING_TOPIC).toString());
                Logger2.appLogger.info("->Message:%s",sockJsData.get(FRAMING_BODY));
                // A missing address or body makes get throw JSONException, which drops the whole
                // batch, including elements already parsed.
                results.add(new WebSocketData(sockJsData.get(FRAMING_TOPIC).toString(), sockJsData.get(FRAMING_BODY)));
            }
            return results;
        } catch (JSONException jsonException) {
            Logger2.appLogger.error(jsonException, "->getIncomingMessageArray: cannot parse message %s", incomingMessage);
            return Collections.emptyList();
        }
    }

    public static String getPingMessage () {
        try {
            // The ping frame carries only its type and no address.
            return wrapMessage(new JSONObject().put(FRAMING_TYPE, FRAMING_PING));
        } catch (JSONException jsonException) {
            Logger2.appLogger.error(jsonException, "->getPingMessage");
            return null;
        }
    }

    public static String getRegisterMessage (final String topic) {
        try {
            final JSONObject olfMessage = new JSONObject();
            olfMessage.put(FRAMING_TYPE, FRAMING_REGISTER).put(FRAMING_TOPIC, topic);
            return wrapMessage(olfMessage);
        } catch (JSONException jsonException) {
            Logger2.appLogger.error(jsonException,"->getRegisterMessage, topic: %s", topic);
            return null;
        }
    }

    public static String getSendMessage (final String address, final JSONObject body, final String replyAddress) {
        try {
            final JSONObject olfMessage = new JSONObject();
            // A null body leaves the frame without a body key, since org.json removes a key that
            // is put with null.
            olfMessage.put(FRAMING_TYPE, FRAMING_SEND).put(FRAMING_TOPIC, address).put(FRAMING_BODY, body);
            // The reply address is optional and is left out of the frame when null.
            if (replyAddress != null) {
                olfMessage.put(FRAMING_REPLY_TOPIC, replyAddress);
            }
            return wrapMessage(olfMessage);
        } catch (JSONException jsonException) {
            Logger2.appLogger.error(jsonException,"->getSendMessage, topic: %s", address);
            return null;
        }
    }

    public static String getUnregisterMessage (final String topic) {
        try {
            final JSONObject olfMessage = new JSONObject();
            olfMessage.put(FRAMING_TYPE, FRAMING_UNREGISTER).put(FRAMING_TOPIC, topic);
            return wrapMessage(olfMessage);
        } catch (JSONException jsonException) {
            Logger2.appLogger.error(jsonException,"->getUnregisterMessage, topic: %s", topic);
            return null;
        }
    }

    private static String wrapMessage (final JSONObject message) {
        final JSONArray jsonArray = new JSONArray();
        // The object is serialized before it is added, so the array holds one string element
        // rather than a nested object, which is the form getIncomingMessageArray expects on the
        // way in.
        jsonArray.put(message.toString());
        return jsonArray.toString();
    }
}
