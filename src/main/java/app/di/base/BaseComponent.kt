package app.di.base

/** A feature component built on a parent component, which it hands to its screens. */
interface BaseComponent<T> {
    fun provide(): T
}
