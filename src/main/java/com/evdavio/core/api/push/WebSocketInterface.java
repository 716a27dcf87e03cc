/*
 * Operations a push connection offers: topic registration and JSON sends, optionally with reply
 * topic.
 */
package com.evdavio.core.api.push;

import org.json.JSONObject;

interface WebSocketInterface {

    void registerTopic(String topic);

    void unregisterTopic(String topic);

    void send(String topic, JSONObject message);

    void send(String topic, JSONObject message, String replyTopic);

}
