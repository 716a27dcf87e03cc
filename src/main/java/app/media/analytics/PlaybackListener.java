package app.media.analytics;

/** A listener of playback events; [EventInfo] (or [Timing]) tells which event a call is about. */
public interface PlaybackListener {
    final class EventInfo {
    }

    /** When an event happened in the playback. */
    final class Timing {
    }

    /** One event's data; a listener that does not follow these events ignores it. */
    default void onData(Object data) {
    }
}
