/*
 * Read-only window onto a range of a BasePersistentList, reading source at offset plus index.
 */
package app.persistent

import app.di2.SharedUtils
import app.listimpl.BasePersistentList

class PersistentSubList<E>(
    val source: BasePersistentList<E>,
    val offset: Int,
    end: Int
) : AbstractList<E>() {
    override val size: Int

    init {
        SharedUtils.checkRange(offset, end, source.size)
        this.size = end - offset
    }

    override fun get(index: Int): E {
        SharedUtils.checkElementIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        SharedUtils.checkRange(fromIndex, toIndex, size)
        // Nested ranges reuse source with summed offsets, so offset 2 with subList(1, 3) covers
        // source indexes 3 until 5.
        return PersistentSubList(source, fromIndex + offset, offset + toIndex)
    }
}
