package app.platform;

/** A playback listener that the player's events are handed to; [VisitorKey] is the time and place of such an event. */
public interface PlayerHolder {
    /** Hands the listener the response of the event [key] stands for. */
    void visit(VisitorKey key, app.tracks.ApiResponse2 response);

    /** Which event of the player a listener call is about. */
    final class VisitorKey {
    }
}
