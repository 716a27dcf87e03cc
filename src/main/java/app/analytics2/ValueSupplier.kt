package app.analytics2

/** Supplies one value (a flag or setting) on each [get]. */
interface ValueSupplier {
    fun get(): Any?
}
