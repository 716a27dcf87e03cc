package app.media.analytics;

/** A listener of playback events; [EventInfo] tells which event a call is about. */
public interface PlaybackListener {
    final class EventInfo {
    }
}
