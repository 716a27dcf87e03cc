/*
 * Holds one mutable EventType2 stream reference, which is null until assigned.
 */
package app.session;

import parcel.EventType2;

public final class StreamHolder {
    public EventType2 stream;
}
