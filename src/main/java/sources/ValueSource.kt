package sources

/** Reads a current value on each call (LayoutUtils reads flag values through it). */
interface ValueSource {
    fun get(): Any?
}
