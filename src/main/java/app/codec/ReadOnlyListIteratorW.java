/*
 * Walks a FrozenList in both directions with a cursor, position, that sits between elements: next
 * returns the element at the cursor and advances it, while previous steps back and returns that
 * element. The size is read once at construction and bounds both directions; add, remove and set
 * always throw UnsupportedOperationException.
 */
package app.codec;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIteratorW implements ListIterator, Iterator {

    public final int size;
    public final FrozenList list;
    public int position;

    public ReadOnlyListIteratorW(FrozenList list, int position) {
        int size = list.size();
        // Position may equal size, which puts the cursor after the last element: for size 3 and
        // position 3, hasNext is false and previous returns index 2.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(ErrorContent.indexMessage(position, size, "index"));
        }
        this.size = size;
        this.position = position;
        this.list = list;
    }

    public final Object getAt(int index) {
        return this.list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.position;
            this.position = index + 1;
            return getAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.position - 1;
            this.position = index;
            return getAt(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, as ListIterator requires.
        return this.position - 1;
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
