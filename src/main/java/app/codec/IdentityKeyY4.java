package app.codec;

public final class IdentityKeyY4 {

    /**
     * equals and hashCode both throw NullPointerException on every call.
     */
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
