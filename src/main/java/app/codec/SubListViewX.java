/*
 * Window of length elements starting at offset in a parent FrozenList; reads shift indexes by
 * offset, and the view shares the parent's internal array.
 */
package app.codec;

public final class SubListViewX extends FrozenList {

    public final FrozenList parent;
    public final transient int offset;
    public final transient int length;

    public SubListViewX(FrozenList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final Object get(int index) {
        ErrorContent.checkIndex(index, this.length);
        // With offset 2 and length 3, get(1) passes the check 1 < 3 and returns parent.get(3).
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final FrozenList subList(int fromIndex, int toIndex) {
        ErrorContent.checkRange(fromIndex, toIndex, this.length);
        FrozenList list = this.parent;
        int start = this.offset;
        // The parent builds the slice from shifted bounds, so the result does not wrap this view:
        // subList(0, 2) here becomes parent.subList(2, 4).
        return list.subList(fromIndex + start, toIndex + start);
    }
}
