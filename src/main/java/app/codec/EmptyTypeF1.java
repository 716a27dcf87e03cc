package app.codec;

/**
 * Has no fields; equality and hashing come only from the overrides below.
 */
public final class EmptyTypeF1 {

    @Override
    public final boolean equals(final Object obj) {

        throw null;
    }

    @Override
    public final int hashCode() {

        throw null;
    }

}
