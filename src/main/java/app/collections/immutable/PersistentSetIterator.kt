/*
 * Iterates a persistent set, extending b_2 built from the set's node c, and adds removal through
 * the iterator. next checks set.d against a saved copy before each step, and records the element
 * it returns so remove can delete it. When c is true, remove reads the entry at a[b] before
 * deleting, then fillPath descends the trie from set.c for that entry's hash. fillPath rewrites
 * each level of a and sets b, so iteration can go on over the changed trie.
 */
package app.collections.immutable

import app.util.ViewBindings
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.TrieNode
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.a_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.b_2
import java.util.ConcurrentModificationException

internal class PersistentSetIterator<E>(
    val set: a_2<E>,
) : b_2<E>(set.c) {

    private var lastElement: E? = null
    /**
     * Set only by next and cleared by remove, so two calls to remove without a next between them
     * throw IllegalStateException.
     */
    private var canRemove: Boolean = false
    /**
     * Copied from set.d here and again after each remove; next throws as soon as set.d no longer
     * matches.
     */
    private var modCount = set.d

    override fun next(): E {
        if (set.d != modCount) throw ConcurrentModificationException()

        return super.next().also {
            lastElement = it
            canRemove = true
        }
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()

        // The entry is read before set.remove because the removal changes the trie that a
        // describes; fillPath then starts again from set.c as it stands after the removal.
        if (c) {
            val value = a[b].let { pathElement ->
                pathElement.a()
                pathElement.a[pathElement.b]
            }
            set.remove(lastElement as E)
            fillPath(value.hashCode(), set.c, value as E, 0)
        } else {
            set.remove(lastElement as E)
        }

        lastElement = null
        canRemove = false

        // Re-read after this iterator's own removal, so the check in next compares against the
        // set's state after that change.
        modCount = set.d
    }

    /**
     * Descends one trie level per call, with pathIndex as the depth, writing the buffer and index
     * used at that level into a[pathIndex].
     */
    fun fillPath(hash: Int, node: TrieNode<*>, element: E, pathIndex: Int) {
        val path = a
        // a node without bitmap holds colliding elements, searched linearly
        if (node.bitmap == 0) {
            val buffer = node.buffer
            val bufferIndex = buffer.indexOf(element)
            path[pathIndex].also {
                it.a = buffer
                it.b = bufferIndex
            }
            b = pathIndex
            return
        } else {
            // each trie level consumes 5 bits of the hash
            val indexSegment = ViewBindings.indexSegment(hash, pathIndex * 5)
            // One-hot mask for the segment; for example, segment 3 gives binary 1000.
            val indexBit = 1 shl indexSegment
            val nodeIndex = node.g(indexBit)
            path[pathIndex].also {
                val buffer = node.buffer
                it.a = buffer
                it.b = nodeIndex
                val value = buffer[nodeIndex]
                // A nested node means going one level deeper; any other value ends the descent,
                // and b records the depth where it stopped.
                if (value is TrieNode<*>) {
                    fillPath(hash, value, element, pathIndex + 1)
                } else {
                    b = pathIndex
                    return
                }
            }
        }
    }
}
