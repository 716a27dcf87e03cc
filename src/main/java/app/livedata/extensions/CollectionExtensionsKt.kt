/*
 * Small list helpers: a check for exactly one element, and a copy of a list with one element
 * transformed.
 */
package app.livedata.extensions

public fun <T> Collection<T>.hasSingleElement(): Boolean = size == 1

/**
 * Returns a new list; an index outside the list leaves every element unchanged.
 */
public fun <T> List<T>.replaceAt(index: Int, block: (T) -> T): List<T> {
    return mapIndexed { idx, element ->
        if (idx == index) block(element) else element
    }
}
