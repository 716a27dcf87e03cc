/*
 * Extends CheckedIterator with ListIterator navigation, guarding each call with the same delegate
 * identity check. add records whether the owner was empty before inserting and, if it was, calls
 * addToMap afterwards. This parallels the parent's remove, which calls removeIfEmpty.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

public final class CheckedListIterator extends CheckedIterator implements ListIterator {
    /**
     * Holds the same TrackedCollection as the inherited owner field; both constructors assign it
     * from the same argument.
     */
    public final TrackedCollection listOwner;

    public CheckedListIterator(TrackedCollection collection) {
        super(collection);
        this.listOwner = collection;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        TrackedCollection collection = this.listOwner;
        // Emptiness must be read before the insert, because read afterwards it can no longer show
        // the empty-to-nonempty change that addToMap is tied to.
        boolean isEmpty = collection.isEmpty();
        checkForComodification();
        ((ListIterator) this.iterator).add(obj);
        if (isEmpty) {
            collection.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        checkForComodification();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        return ((ListIterator) this.iterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        checkForComodification();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        ((ListIterator) this.iterator).set(obj);
    }

    public CheckedListIterator(TrackedCollection collection, int index) {
        // This constructor throws ClassCastException if the delegate is not a List. The index
        // follows List.listIterator, so it must lie from 0 to size inclusive or
        // IndexOutOfBoundsException is thrown.
        super(collection, ((List) collection.delegate).listIterator(index));
        this.listOwner = collection;
    }
}
