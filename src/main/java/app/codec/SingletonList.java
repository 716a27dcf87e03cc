/*
 * Fixed one-element list view over a shared array, reading its element at offset.
 */
package app.codec;

public final class SingletonList extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient int length = 1;
    public final transient int offset;

    public SingletonList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // With length 1, only i = 0 is valid, so this reads elements[offset]; with offset 3 it
        // returns elements[3]. A null element throws NullPointerException at getClass.
        Object element = this.elements[i + i + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
