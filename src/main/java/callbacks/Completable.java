package callbacks;

/** An event handed to one listener (ListenerSet-style); implemented by the R8-merged dispatcher classes. */
public interface Completable {
    void invoke(Object listener);
}
