/*
 * Read-only collection view that iterates and copies from a SingletonList while answering contains
 * and size from a ReadOnlyMap.
 */
package app.codec;

import java.util.Iterator;

public final class ReadOnlyMapValues extends ReadOnlyCollection {
    public final transient ReadOnlyMap keys;
    public final transient SingletonList values;

    public ReadOnlyMapValues(ReadOnlyMap readOnlyMap, SingletonList singletonList) {
        this.keys = readOnlyMap;
        this.values = singletonList;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        return this.values.copyIntoArray(offset, destination);
    }

    @Override
    public final boolean contains(Object element) {
        // An element counts as contained when the map returns a non-null value for it used as a
        // key.
        return this.keys.get(element) != null;
    }

    @Override
    public final ReadOnlyListIterator listIterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        // Requires the map to be a SingletonMap, so size is always 1; any other ReadOnlyMap fails
        // with ClassCastException.
        return ((SingletonMap) this.keys).size();
    }
}
