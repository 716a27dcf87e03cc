/*
 * Gathers static helpers for index and range checks, packing two floats into a Long, counting grid
 * columns from screen metrics, message formatting, set hashing and bulk removal, plus a compact
 * hash table stored in byte, short or int arrays. The table helpers share one layout: createTable
 * picks the narrowest array for the size, readTableEntry and writeTableEntry hide that choice, and
 * swapAt follows chains of 1-based indices whose bits under mask link to the next entry and whose
 * bits outside mask hold a hash prefix. An instance also serves as an Instantiator that yields an
 * empty insertion-ordered set, and as a ValueSource whose result depends on type.
 */
package app.di2

import android.app.Activity
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import com.google.common.collect.Multiset
import com.google.android.gms.internal.measurement.M5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.w4_2
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger
import values.ValueSource
import app.analytics2.Instantiator
import util.ValueSupplier

open class SharedUtils(@JvmField val type: Int) : Instantiator, ValueSource {

    companion object {

        @JvmField
        var strings2: Array<String?>? = null

        @JvmStatic
        fun packDpSize(width: Float, height: Float): Long {
            // Raw IEEE bits are packed, not rounded numbers: width 1.0f has bits 0x3F800000 and
            // ends up as 0x3F80000000000000 after the shift.
            val widthDp = width.toRawBits().toLong()
            // toLong sign-extends, so a negative height such as -1.0f becomes 0xFFFFFFFFBF800000;
            // the mask in the return stops those upper ones from overwriting the width.
            val heightDp = height.toRawBits().toLong()
            // Width goes into the high 32 bits, height into the low 32 bits
            return (heightDp and 0xffffffffL) or (widthDp shl 32)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices run from 0 to size minus 1, so for size 3 index 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indices may equal size, so for size 3 index 3 passes and 4 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            // Bounds are checked before order: start 2, end 1, size 5 passes this test and then
            // fails require with IllegalArgumentException instead.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
            }
            require(start <= end) { "fromIndex: $start > toIndex: $end" }
        }

        @JvmStatic
        fun createTable(size: Int): Any {
            // The power-of-two test compares the size with its highest one bit, so 96 gives 64 and
            // is rejected.
            require(size in 2..1073741824 && Integer.highestOneBit(size) == size) { "must be power of 2 between 2^1 and 2^30: $size" }
            return when {
                // readTableEntry reads bytes and shorts unsigned, so a ByteArray holds 0 to 255
                // and a ShortArray 0 to 65535.
                size <= 256 -> ByteArray(size)
                size <= 65536 -> ShortArray(size)
                else -> IntArray(size)
            }
        }

        @JvmStatic
        fun computeGridColumns(activity: Activity?, fullWidth: Boolean): Int? {
            if (activity != null) {
                // Example with a 1080 px width, 36 px margin_12dp and 6 px padding_2dp: 1080 minus
                // 84 leaves 996; divided by a 300 px card_height plus a 12 px margin_4dp, that
                // gives 3. Half width is 498, minus a 72 px margin_24dp and 6 px, so 420, which
                // gives 1.
                var width: Int = activity.resources.displayMetrics.widthPixels
                val marginDouble: Int = 2 * activity.resources.getDimensionPixelSize(R.dimen.margin_12dp)
                val marginPadding: Int = 2 * activity.resources.getDimensionPixelSize(R.dimen.padding_2dp)
                width -= (marginDouble + marginPadding)
                var i: Int = width
                if (!fullWidth) {
                    i /= 2
                    i -= activity.resources.getDimensionPixelSize(R.dimen.margin_24dp)
                    i -= activity.resources.getDimensionPixelSize(R.dimen.padding_2dp)
                }
                // Integer division truncates, so any leftover width narrower than one card plus
                // its margin is dropped.
                return (i / ((activity.resources.getDimensionPixelSize(R.dimen.card_height)) + (activity.resources.getDimensionPixelSize(R.dimen.margin_4dp))))
            }

            return null
        }

        @JvmStatic
        fun maskedMerge(value1: Int, value2: Int, mask: Int): Int {
            // Keeps value1's bits outside mask and takes value2's bits inside it: 0x1234 and
            // 0x00AB under mask 0xFF give 0x12AB.
            return (value1 and mask.inv()) or (value2 and mask)
        }

        @JvmStatic
        fun withPointerHover(
            modifier: Modifier, icon: PointerIcon
        ): Modifier {
            // With overrideDescendants false, a child that sets its own hover icon keeps that
            // icon.
            return modifier.pointerHoverIcon(
                icon = icon, overrideDescendants = false
            )
        }

        /**
         * Unlinks the first entry in the bucket for hash and mask whose key matches, and whose
         * value matches too when values is not null, and returns its 0-based index, or -1 if the
         * chain holds no match.
         */
        @JvmStatic
        fun swapAt(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?,
        ): Int {
            val hash: Int = ValueSupplier.smearedHash(key)
            val tableIndex = hash and mask
            var next: Int = readTableEntry(tableIndex, table)
            if (next == 0) {
                return -1 // If no entry is found, return -1
            }
            // Entries keep the hash bits outside mask, so comparing this prefix filters out most
            // non-matching keys before the costlier equality check.
            val hashPrefix: Int = hash and mask.inv()
            var lastEntryIndex: Int = -1
            while (true) {
                val current: Int = next - 1 // Adjust for 1-based indexing
                val entry: Int = entries[current]
                if ((entry and mask.inv()) == hashPrefix && ValueSupplier.equal(key, keys[current]) && (values == null || ValueSupplier.equal(
                        value, values[current]
                    ))
                ) {
                    // The matched entry's link replaces whatever pointed to it. Example with mask
                    // 0x0F: bucket to index 2, whose entry ends in 6, pointing to index 5; if
                    // index 5 matches and its link is 0, entries[2] keeps its prefix and its link
                    // becomes 0.
                    val newNext = entry and mask
                    if (lastEntryIndex == -1) {
                        writeTableEntry(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] = maskedMerge(
                            entries[lastEntryIndex],
                            newNext,
                            mask
                        )
                    }
                    // Only links change; the removed entry's own slots in entries, keys and values
                    // keep their contents.
                    return current
                }
                next = entry and mask
                if (next == 0) {
                    return -1 // If no entry is found, return -1
                }
                lastEntryIndex = current // Store the current index
            }
        }

        @JvmStatic
        fun readTableEntry(index: Int, table: Any): Int {
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xFF
                is ShortArray -> table[index].toInt() and 0xFFFF
                else -> (table as IntArray)[index]
            }
        }

        @JvmStatic
        fun writeTableEntry(index: Int, value: Int, table: Any) {
            when (table) {
                is ByteArray -> table[index] = value.toByte()
                is ShortArray -> table[index] = value.toShort()
                else -> (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun checkFeatureFlag(target: Any, classReference: String) {
            // Intentionally a no-op: the caller keeps using the given instance.
        }

        @JvmStatic
        fun setHashCode(elements: Set<*>): Int {
            // Sums element hashes, counting null as 0 and wrapping on overflow, so {1, 2, null}
            // gives 3 whatever the iteration order.
            var hashCode: Int = 0
            for (element in elements) {
                hashCode += if (element != null) element.hashCode() else 0
            }
            return hashCode
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun formatMessage(template: String, vararg args: Any?): String {

            // Each argument is replaced in place inside the args array by its string form, with
            // null written as the text "null".
            for (i in args.indices) {
                (args as Array<Any?>)[i] = if (args[i] != null) lenientToString(args[i]) else "null"
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + args.size * 16)

            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Only the template is searched, so a %s inside an argument is never substituted.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])!!
                templateStart = placeholderStart + 2
            }
            // Copies the template text after the last used placeholder, including any %s left
            // over.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])!!
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])!!
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * An argument whose toString throws does not abort formatting: a warning is logged and a
         * marker with the class name and identity hash stands in for it.
         */
        private fun lenientToString(o: Any?): String {
            try {
                return o.toString()
            } catch (e: Exception) {
                val objectToString =
                    o?.javaClass?.name + '@' + Integer.toHexString(System.identityHashCode(o))

                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                return "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        @JvmStatic
        fun removeAllFrom(set: MutableSet<Any?>, c: Collection<*>): Boolean {

            var boolean = false
            // Unwrapping first means the Set check and the sizes below apply to the collection
            // from elementSet().
            val other: Collection<*> = if (c is Multiset<*>) c.elementSet() else c

            // When the other set is larger, probing it once per element of set costs fewer
            // lookups: a set of 3 against a Set of 100 needs 3 contains calls rather than 100
            // removes.
            if (other is Set<*> && other.size > set.size) {
                val it: MutableIterator<Any?> = set.iterator()
                while (it.hasNext()) {
                    if (other.contains(it.next())) {
                        it.remove()
                        boolean = true
                    }
                }

            } else {
                for (element in other) {
                    // The or operator does not short-circuit, so removal goes on after the first
                    // hit while the flag records whether anything changed.
                    boolean = boolean or set.remove(element)
                }
            }

            return boolean
        }
    }

    override fun newInstance(): Any {
        // Each call returns a new empty LinkedHashSet, which keeps insertion order.
        val foreignMetricsSourcesCategories: MutableSet<Any> = LinkedHashSet<Any>()
        return foreignMetricsSourcesCategories
    }


    override fun value(): Any {
        // Types 6 and 7 convert their result to Int; any other type returns the last branch's
        // result without conversion.
        when (type) {
            6 -> {
                return (t4_2.b.get() as w4_2).u().toInt()
            }
            7 -> {
                return (v5_2.b.get() as u5_2).e().toInt()
            }
            else -> {
                return (N5_2.b.get() as M5_2).d()
            }
        }
    }
}
