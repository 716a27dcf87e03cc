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
    }
}
