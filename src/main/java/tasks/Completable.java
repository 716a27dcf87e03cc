package tasks;

/** An event handed to a listener: invoke runs it on the listener (ListenerSet-style). */
public interface Completable {
    void invoke(Object listener);
}
