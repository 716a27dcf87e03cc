package app.di15

/**
 * Supplies an instance of component type T when asked.
 */
interface ComponentProvider<T : Any> {
    fun provide(): T
}
