package auth;

/** Takes one value (a listener event's target); implemented by the R8-merged dispatcher classes. */
public interface Consumer2 {
    void invoke(Object value);
}
