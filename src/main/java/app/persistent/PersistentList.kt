package app.persistent

import app.listimpl.PersistentListBuilder

interface PersistentList<out E> : List<E> {

    /**
     * Returns a persistent list containing all elements of this persistent list and then the given
     * [elements].
     */
    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    /**
     * Create a [PersistentListBuilder] that shares structure with this [PersistentList].
     *
     * @return a [PersistentListBuilder] that shares structure with this [PersistentList]
     */
    fun builder(): PersistentListBuilder<E>

    /**
     * Returns a new persistent list with the given [element] removed from this persistent list.
     *
     * @return a new persistent list with the element removed from this persistent list.
     */
    fun remove(element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new persistent list with all elements removed from this persistent list that are contained in
     * the given [elements].
     *
     * @return a new persistent list with the removed elements from the this persistent list.
     */
    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    /**
     * Returns a new [PersistentList] with the element at [index] removed from this
     * [PersistentList].
     *
     * @param index Index to remove from this [PersistentList]
     * @return a new [PersistentList] with the element at [index] removed from this [PersistentList]
     */
    fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a new [PersistentList] with the element at [index] replaced by [element].
     *
     * @param index Index to set in this [PersistentList]
     * @param element Element to set at [index] in this [PersistentList]
     * @return a new [PersistentList] with [element] set at [index]
     */
    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new [PersistentList] with [element] inserted at [index] in this [PersistentList].
     *
     * @param index Index to insert in this [PersistentList]
     * @param element Element to insert at [index] in this [PersistentList]
     * @return a new [PersistentList] with [element] inserted at [index] in this [PersistentList]
     */
    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new [PersistentList] with [element] added to this [PersistentList].
     *
     * @param element Element to add to this [PersistentList]
     * @return a new [PersistentList] with [element] appended to this [PersistentList]
     */
    fun add(element: @UnsafeVariance E): PersistentList<E>

    /**
     * Returns a new [PersistentList] with the changes made by [mutator] applied.
     */
    fun mutate(mutator: (MutableList<E>) -> Unit): PersistentList<E>
}
