/*
 * Final class without fields that overrides only equals and hashCode.
 */
package app.codec;

public final class EqualityValueHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
