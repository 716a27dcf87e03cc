/*
 * Static max over one required int and any number of others; with no others, it returns the first.
 */
package ordering

open class MaxHelper : ComparatorUtils(0) {
    companion object {
        @JvmStatic
        fun max(current: Int, vararg other: Int): Int {
            var max = current
            other.forEach { element -> max = Math.max(max, element) }
            return max
        }
    }
}
