/*
 * Immutable pair of a topic and its decoded payload, emitted for each item of an incoming array
 * frame. equals and hashCode use both fields and accept null in either, so two items match when
 * both topic and data are equal or both null.
 */
package com.evdavio.core.api.push;

public class WebSocketData {

    private final Object data;
    private final String topic;

    public WebSocketData(final String topic, final Object data) {
        this.topic = topic;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public String getTopic() {
        return topic;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final WebSocketData that = (WebSocketData) o;

        if (topic != null ? !topic.equals(that.topic) : that.topic != null) {
            return false;
        }
        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        int result = topic != null ? topic.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
