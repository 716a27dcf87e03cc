package app.codec;

public final class IdentityKeyX0 {

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both throw NullPointerException on every call.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
