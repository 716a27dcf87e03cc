package suppliers

/** Supplies a flag's value. */
interface FlagSupplier<T> {
    fun read(): T
}
