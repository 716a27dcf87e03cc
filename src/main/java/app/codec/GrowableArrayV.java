/*
 * Append-only buffer of non-null objects that snapshots into ImmutableArrayJ0; build hands out the
 * backing array itself, and the next write copies it first.
 */
package app.codec;

import java.util.Arrays;

public final class GrowableArrayV {

    /**
     * Set by build so that the next ensureCapacity copies the array instead of writing into one
     * already handed out.
     */
    public boolean shared;
    public Object[] elements = new Object[4];
    public int size = 0;

    public final void add(Object obj) {
        // A null obj throws NullPointerException here, before size or the array change.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = obj;
    }

    public final void ensureCapacity(int minCapacity) {
        int length = this.elements.length;
        // The array grows to 1.5 times plus one, or, if that is still short, to the next power of
        // two: length 4 with min 5 gives 7; with min 20 it gives highestOneBit(19) doubled, 32. A
        // negative result from overflow clamps to Integer.MAX_VALUE.
        int m = length + (length >> 1) + 1;
        if (length < minCapacity) {
            if (m < minCapacity) {
                m = Integer.highestOneBit(minCapacity - 1);
                m += m;
            }
            if (m < 0) {
                m = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(this.elements, m);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) this.elements.clone();
            this.shared = false;
        }
    }

    public final ImmutableArrayJ0 build() {
        this.shared = true;
        Object[] array = this.elements;
        int count = this.size;
        // Reading the field makes sure FrozenList is initialized first.
        ReadOnlyListIteratorW emptyIterator = FrozenList.EMPTY_ITERATOR;
        // An empty buffer returns the shared EMPTY instance rather than wrapping its array.
        return count == 0 ? ImmutableArrayJ0.EMPTY : new ImmutableArrayJ0(array, count);
    }
}
