/*
 * Holds a key and a value fixed at construction and returns them unchanged; setValue always throws
 * UnsupportedOperationException, so an entry cannot be altered through it.
 */
package app.codec;

import java.io.Serializable;

public final class ImmutableEntryU extends ComposeStateHolderKt implements Serializable {

    public final Object key;
    public final Object value;

    public ImmutableEntryU(
            Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
