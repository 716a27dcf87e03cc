package app.common

/** Supplies a flag's current value. */
interface FlagSupplier {
    fun get(): Any?
}
