package app.di15

/**
 * Supplies an instance of component type T when asked: a feature component hands out its parent
 * component (screens read accountManager, bus, ... from it). Public like the feature components
 * that extend it.
 */
interface ComponentProvider<T : Any> {
    fun provide(): T
}
