package app.media.events;

/** Event shapes of the media listeners. */
public final class Listeners {
    private Listeners() {
    }

    /** An event handed to one listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
