/*
 * Wraps one EventType2 stream reference, set once in the constructor.
 */
package app.session;

import parcel.EventType2;

public final class StreamRef {
    public final EventType2 stream;

    public StreamRef(EventType2 stream) {
        this.stream = stream;
    }
}
