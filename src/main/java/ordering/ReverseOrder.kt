/*
 * Singleton comparator for descending order, made by swapping the operands; its reversed() returns
 * NaturalOrder.
 */
package ordering

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }
}
