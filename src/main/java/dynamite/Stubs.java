package dynamite;

/**
 * Static holder. Calling noop has no effect.
 */
public final class Stubs {

    public static void noop() {
        // Does nothing, just a stub method.
    }
}
