package app.platform;

/** A playback listener that the player's events are handed to; [VisitorKey] is the time and place of such an event. */
public interface PlayerHolder {
    /** Which event of the player a listener call is about. */
    final class VisitorKey {
    }
}
