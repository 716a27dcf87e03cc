package ordering

/**
 * Comparison helpers the ordering code calls by this name; each hands on to kotlin.comparisons.
 * MaxHelper extends it with a kind number that nothing reads.
 */
open class ComparatorUtils(val kind: Int) {
    companion object {
        /** Nulls sort first, as in kotlin.comparisons.compareValues. */
        @JvmStatic
        fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)

        @JvmStatic
        fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

        @JvmStatic
        fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> =
            kotlin.comparisons.compareBy(*selectors)

        /** Orders by [first] and, where it ties, by [second]; each key must be Comparable, nulls first. */
        @JvmStatic
        fun <T> comparing(first: (T) -> Any?, second: (T) -> Any?): Comparator<T> =
            kotlin.comparisons.compareBy({ first(it) as Comparable<*>? }, { second(it) as Comparable<*>? })
    }
}
