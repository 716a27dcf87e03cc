package events;

/** Marker of an event that the dispatcher classes (app.text2.MiscHelpers) stand for. */
public interface ListenerEvent {
}
