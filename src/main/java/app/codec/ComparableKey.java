/*
 * Stateless key type that overrides equals and hashCode.
 */
package app.codec;

public final class ComparableKey {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
