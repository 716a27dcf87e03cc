/*
 * Wraps an iterator over a TrackedCollection's delegate. Before each read it refreshes the owner
 * and throws ConcurrentModificationException if the owner's delegate is no longer the collection
 * object captured at construction. Removal goes through the wrapped iterator and then calls the
 * owner's removeIfEmpty. CheckedListIterator reuses the owner, the captured delegate and this
 * check.
 */
package app.codec;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CheckedIterator implements Iterator {
    public final Collection expectedCollection;
    public final Iterator iterator;
    public final TrackedCollection owner;

    public CheckedIterator(TrackedCollection collection) {
        this.owner = collection;
        Collection delegate = collection.delegate;
        this.expectedCollection = delegate;
        // Lists get a listIterator, which the subclass's one-argument constructor depends on when
        // it casts this field to ListIterator.
        this.iterator = delegate instanceof List ? ((List) delegate).listIterator() : delegate.iterator();
    }

    public CheckedIterator(TrackedCollection collection, ListIterator iterator) {
        this.owner = collection;
        this.expectedCollection = collection.delegate;
        this.iterator = iterator;
    }

    public final void checkForComodification() {
        TrackedCollection collection = this.owner;
        collection.refresh();
        // This is an identity comparison: a refreshed owner holding an equal but different
        // collection still counts as modified.
        if (collection.delegate != this.expectedCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        checkForComodification();
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
        TrackedCollection collection = this.owner;
        collection.removeIfEmpty();
    }
}
