package app.persistent

import androidx.compose.runtime.Recomposer

/**
 * Like PersistentList, additions and removals return a new set instead of changing this one.
 */
interface PersistentSet<out E> : Set<E> {

    /**
     * Returns a persistent set containing all elements of this persistent set and the given
     * [element].
     */
    fun addItem(element: Recomposer.RecomposerInfoImpl): PersistentSet<E>

    /**
     * Returns a new persistent set without the given [element].
     *
     * @return a new persistent set with the element removed from this persistent set.
     */
    fun removeItem(element: Recomposer.RecomposerInfoImpl): PersistentSet<E>
}
