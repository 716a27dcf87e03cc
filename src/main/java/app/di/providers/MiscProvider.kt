/*
 * Static helpers match key codes, build a two-level Huffman lookup table in a flat int array,
 * check a parallelism level and pack floats with a type tag into a Long. An instance implements
 * several callback interfaces. buildHuffmanTable first groups symbols by code length, then fills
 * the root table with replicated entries, and finally appends sub-tables for longer codes and
 * links them from root slots. Both packing helpers go through packTextUnit with the same type
 * value. On the instance, kind picks the value() branch, instantiate gives a fresh concurrent map,
 * a() always throws, d() always returns false and b() ignores its arguments.
 */
package app.di.providers

import android.view.KeyEvent
import androidx.compose.ui.input.key.key
import app.analytics2.Instantiator
import com.braintreepayments.api.c1_2
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.measurement.O4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.util.concurrent.ConcurrentHashMap
import values.ValueSource

/** Shared callback implementations whose [value] result is selected by [kind], plus static helpers. */
class MiscProvider(val kind: Int) : Instantiator, c1_2, A3_2, ValueSource {
    companion object {
        @JvmStatic
        fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // Compares keyCode with the upper 32 bits of the event's Compose key code. The lower
            // half is ignored.
            return (androidx.compose.ui.input.key.KeyEvent(event).key.keyCode shr 32).toInt() == keyCode
        }

        @JvmStatic
        fun buildHuffmanTable(targetOffset: Int, root: IntArray, rootBits: Int, codeLengthsSize: Int, codeLengths: IntArray) {
            val sorted = IntArray(codeLengthsSize)

            val count = IntArray(16)

            val offset = IntArray(16)

            var symbol = 0

            for (index in 0 until codeLengthsSize) {
                // count[len] tallies symbols per code length. Lengths must be 0..15 to fit the 16
                // slots, and a length of 0 marks an unused symbol.
                count[codeLengths[index]]++
            }

            offset[1] = 0

            for (len in 1..14) {
                // offset[len] is where symbols of that length start in sorted. After the next loop
                // each offset has moved to the end of its group, so offset[15] equals the number
                // of symbols with a nonzero length.
                offset[len + 1] = offset[len] + count[len]
            }

            for (index in 0 until codeLengthsSize) {
                if (codeLengths[index] != 0) {
                    // Symbols end up ordered by length and then by index, which is the order in
                    // which codes are assigned.
                    sorted[offset[codeLengths[index]]++] = index
                }
            }

            var tableSize = 1 shl rootBits

            // With exactly one used symbol, every root entry holds that symbol alone, with zero in
            // the length bits.
            if (offset[15] == 1) {
                for (k in 0 until tableSize) {
                    root[targetOffset + k] = sorted[0]
                }

                return
            }

            var key = 0

            var bitLength: Int

            var len = 1

            var step = 2

            // Example: rootBits 2 and lengths [1, 2, 2] give root entries 0x10000, 0x20001,
            // 0x10000, 0x20002. Symbol 0 fills indices 0 and 2, and symbols 1 and 2 take indices 1
            // and 3.
            while (len <= rootBits) {
                while (count[len] > 0) {
                    val tableOffset = targetOffset + key

                    // Each entry packs the code length into the high 16 bits and the symbol into
                    // the low bits.
                    val replicationValue = (len shl 16) or sorted[symbol++]

                    var i = tableSize

                    // key holds the code bit-reversed. The entry is copied to every index whose
                    // low len bits equal key, stepping by 2^len through the table.
                    do {
                        i -= step

                        root[tableOffset + i] = replicationValue
                    } while (i > 0)

                    bitLength = 1 shl (len - 1)

                    // These steps add one to key in bit-reversed order: they clear the run of set
                    // bits from the top down and set the first clear bit below that run.
                    while ((key and bitLength) != 0) {
                        bitLength = bitLength shr 1
                    }

                    key = key and (bitLength - 1)

                    key += bitLength

                    count[len]--
                }

                len++

                step = step shl 1
            }

            // Fill in the secondary tables
            val rootMask = tableSize - 1
            var low = -1
            var base = targetOffset
            var codeLength = rootBits + 1
            step = 2
            while (codeLength <= 15) {
                while (count[codeLength] > 0) {
                    // Codes longer than rootBits are split: the low rootBits bits of key pick the
                    // root slot, and the remaining bits index a sub-table.
                    val subKey = key and rootMask
                    if (subKey != low) {
                        // A new root slot starts a new sub-table right after the previous one. The
                        // first sub-table starts right after the root table, because tableSize
                        // still holds the root size at that point.
                        base += tableSize
                        // size the next sub-table from the codes still left at this and longer lengths
                        var left = 1 shl (codeLength - rootBits)
                        var tableLength = codeLength
                        // Grows the sub-table one bit at a time until the codes of this length and
                        // the longer ones fill all of its slots.
                        while (tableLength < 15) {
                            val remaining = left - count[tableLength]
                            if (remaining <= 0) {
                                break
                            }
                            tableLength++
                            left = remaining shl 1
                        }
                        val tableBits = tableLength - rootBits
                        tableSize = 1 shl tableBits
                        // The root slot links to its sub-table: the high bits give the total bits
                        // to consume, and the low bits give the distance from this slot to the
                        // sub-table start.
                        root[targetOffset + subKey] = ((tableBits + rootBits) shl 16) or (base - targetOffset - subKey)
                    }
                    // initialise the table entries
                    val entryOffset = base + (key shr rootBits)
                    // Sub-table entries store as their length only the bits beyond rootBits.
                    val tableValue = ((codeLength - rootBits) shl 16) or sorted[symbol++]
                    var i = tableSize
                    do {
                        i -= step
                        root[entryOffset + i] = tableValue
                    } while (i > 0)
                    // update bitReversedKey for next iteration of this key length
                    var bitReversedKey = 1 shl (codeLength - 1)
                    while ((bitReversedKey and key) != 0) {
                        bitReversedKey = bitReversedKey shr 1
                    }
                    // This is the same bit-reversed increment used for the root codes.
                    key = ((bitReversedKey - 1) and key) + bitReversedKey
                    count[codeLength]--
                    low = subKey
                }

                codeLength++
                step = step shl 1
            }
        }

        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            // Throws IllegalArgumentException for zero or negative values.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun packDoubleToTextUnit(value: Double): Long {
            return packTextUnit(value.toFloat(), 0x100000000L)
        }

        @JvmStatic
        fun packIntToTextUnit(value: Int): Long {
            return packTextUnit(value.toFloat(), 0x100000000L)
        }

        @JvmStatic
        fun isUnspecifiedType(packedLong: Long): Boolean {
            // Bits 32 to 39 hold the type. When they are all zero the value counts as unspecified,
            // and the float bits below are not examined.
            return (packedLong and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun packTextUnit(value: Float, type: Long): Long {
            // The float's raw bits fill the low 32 bits and type is ORed in above them. For
            // example, packIntToTextUnit(1) gives 0x100000000 or 0x3F800000, which is 0x13F800000.
            return type or (value.toBits().toLong() and 0xffffffffL)
        }
    }

    override fun a(type: Class<*>?): C3_2 {
        throw IllegalStateException("This should never be called.")
    }

    override fun value(): Any {
        return when (kind) {
            // Each branch reads the object held in the static b field of its class. Kinds 3 and 4
            // convert their results to Int, and any other kind takes the else branch.
            3 -> (t4_2.b.get() as w4_2).m().toInt()
            4 -> (t4_2.b.get() as w4_2).g().toInt()
            else -> (L4_2.b.get() as O4_2).d()
        }
    }

    override fun d(type: Class<*>?): Boolean {
        return false
    }

    override fun b(s: Exception, type: String) {}

    override fun instantiate(): Any {
        // Returns a new, empty concurrent map on every call.
        return ConcurrentHashMap<Any, Any>()
    }
}
