/*
 * Read-only map of exactly one entry, with the key at entries[0] and the value at entries[1].
 */
package app.codec;

public final class SingletonMap extends ReadOnlyMap {
    public final transient Object[] entries;

    public SingletonMap(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public final Object get(Object key) {
        // A null key returns null without touching the array. For entries {"a", 5}, get("a")
        // returns 5 and get("b") returns null.
        Object value;
        Object[] entries = this.entries;
        if (key != null) {
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
                if (value == null) {
                    return null;
                }
                return value;
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return 1;
    }
}
