/*
 * Immutable record of a pending send, topic, JSON body and reply topic, kept in a pending set
 * until a connection can send it.
 */
package com.evdavio.core.api.push;

import org.json.JSONObject;

class WebSocketMessage {

    private final String topic;
    private final String replyTopic;
    private final JSONObject message;

    public WebSocketMessage(final String topic, final JSONObject message, final String replyTopic) {
        this.topic = topic;
        this.replyTopic = replyTopic;
        this.message = message;
    }

    public JSONObject getMessage() {
        return message;
    }

    public String getReplyTopic() {
        return replyTopic;
    }

    public String getTopic() {
        return topic;
    }
}
