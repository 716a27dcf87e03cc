/*
 * Static helpers work on values packed into a Long (two float bit patterns, or a text range's
 * bounds), on MotionEvents and lazy-layout items, and on byte blocks and parallel string arrays;
 * none of them keeps state between calls. Instances act as a value source or an object factory.
 * The file-wide suppression lets the code use Compose members that are not normally visible
 * outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.jalvedor.events

import android.view.MotionEvent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.text.TextRange
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.I5
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import factories.ObjectFactory
import sources.ValueSource
import java.io.Serializable
import java.util.TreeMap
import kotlin.math.min

/**
 * Only get() reads kind; create() ignores it.
 */
class LayoutUtils(val kind: Int) : ObjectFactory, ValueSource {
    companion object {
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // Raw bits keep NaN payloads exactly as they are.
            val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
            val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
            // The low half is masked because toLong sign-extends negative bits: -1f gives
            // 0xFFFFFFFFBF800000, and masking leaves 0xBF800000. For example, packFloats(1f, 2f)
            // is 0x3F80000040000000.
            return v1 shl 32 or (v2 and 0xFFFFFFFF)
        }

        /**
         * Packs [velocity1] and [velocity2] into a single [Long].
         */
        @JvmStatic
        fun packVelocity(velocity1: Float, velocity2: Float): Long {
            // Same layout as packFloats, so the results of the two functions are interchangeable.
            val v1 = java.lang.Float.floatToRawIntBits(velocity1).toLong()
            val v2 = java.lang.Float.floatToRawIntBits(velocity2).toLong()
            return v1 shl 32 or (v2 and 0xFFFFFFFF)
        }

        /**
         * Composes the item at [index] inside the saved-state scope of [key],
         * skipping the work when none of the inputs changed.
         */
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun saveableItem(
            itemProvider: LazyLayoutItemProvider,
            stateHolder: SaveableStateHolder,
            index: Int,
            key: Any
        ) {
            // The compiler plugin adds the skip check on the inputs that the compiled form spelled out.
            stateHolder.SaveableStateProvider(key) {
                // The item is composed inside the key's saveable scope, so its saved state follows
                // the key rather than the index.
                itemProvider.Item(index, key)
            }
        }

        /**
         * Performs doubling operation in finite field defined by
         * `x^128 + x^7 + x^2 + x + 1`.
         */
        @JvmStatic
        fun doubleBlock(value: ByteArray): ByteArray {
            // Any other length throws IllegalArgumentException, and the input array is never
            // modified.
            require(value.size == 16) { "value must be a block." }

            val block = ByteArray(16)
            for (i in 0..15) {
                block[i] = ((value[i].toInt() shl 1) and 0xfe).toByte()
                if (i < 15) {
                    // Bit 0 takes the top bit of the next byte, so the 16 bytes shift left as one
                    // 128-bit big-endian number.
                    block[i] = (block[i].toInt() or ((value[i + 1].toInt() shr 7) and 0x01).toByte().toInt()).toByte()
                }
            }

            // value[0] sign-extends, so shr 7 gives -1 (masked to 0x87) when its top bit is set
            // and 0 otherwise. For example, an input that is 0x80 followed by zeros shifts to all
            // zeros, then ends with 0x87.
            block[15] = (block[15].toInt() xor ((value[0].toInt() shr 7) and 0x87).toByte().toInt()).toByte()
            return block
        }

        // The caller lookup and the formatting are done but their results are discarded.
        @JvmStatic
        fun logValue(value: Serializable?) {
            logCaller()
            value.toString()
            logCaller()
            value.toString()
        }

        @JvmStatic
        fun logCaller() {
            // Frame 0 is logCaller, frame 1 is its caller, and frame 2 is one call above that.
            val stackTrace = Throwable().stackTrace
            stackTrace[2].methodName
            val className = stackTrace[2].className
            stackTrace[2].lineNumber
            // With no dot, lastIndexOf returns -1, so the whole name is kept.
            className.substring(className.lastIndexOf('.') + 1)
        }

        /**
         * True when neither of the two packed floats has all exponent bits set,
         * i.e. both are finite.
         */
        @JvmStatic
        fun isUnspecifiedRawFloat(floatValue: Long): Boolean {
            // Each 32-bit half keeps only its exponent bits and is xored with the all-set pattern,
            // so a half is zero exactly when its float is infinite or NaN.
            val exponentDiff = (floatValue and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // A half here never uses bit 31, so subtracting 1 sets that bit only when the half was
            // zero, and ~x keeps it set. For example, a packed NaN half makes the masked value
            // nonzero, and the result is false.
            return (exponentDiff.inv() and (exponentDiff - 4294967297L) and -0x7fffffff80000000L) == 0L
        }

        /**
         * Masking clears both sign bits, so sign is ignored; isSpecified and isUnspecified are
         * exact negations of each other.
         */
        @JvmStatic
        fun isSpecified(value: Long): Boolean = value and 0x7fffffff7fffffffL != 9205357640488583168L

        @JvmStatic
        fun isUnspecified(value: Long): Boolean = value and 0x7fffffff7fffffffL == 9205357640488583168L

        /**
         * Runs filterAction on the platform MotionEvent shifted so that pointerPosition becomes
         * the origin, then undoes the shift and restores the action, leaving the shared event as
         * it was found.
         */
        @JvmStatic
        fun withOffsetMotionEvent(
            pointerEvent: PointerEvent,
            pointerPosition: Long,
            filterAction: (MotionEvent) -> Unit,
            isUp: Boolean
        ) {
            val internalEvent = pointerEvent.internalPointerEvent
            val motionEvent = (if (internalEvent != null) internalEvent.motionEvent else null)
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            val originalAction = motionEvent.action
            if (isUp) {
                // With isUp set, the callback sees ACTION_CANCEL instead of the real action.
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }

            // For example, with pointer position (10, 20), a raw location of (15, 25) reaches the
            // callback as (5, 5).
            motionEvent.offsetLocation(-Offset(pointerPosition).x, -Offset(pointerPosition).y)
            filterAction(motionEvent)
            motionEvent.offsetLocation(Offset(pointerPosition).x, Offset(pointerPosition).y)
            motionEvent.action = originalAction
        }

        /**
         * Adjusts [range0] for the removal of the text covered by [range1]
         * and returns the packed result.
         */
        @JvmStatic
        fun intersectRanges(range0: Long, range1: Long): Long {
            var start = TextRange(range0).start
            var end = TextRange(range0).end
            // Half-open ranges overlap when each one starts before the other ends.
            if (TextRange(range1).start < TextRange(range0).end && TextRange(range0).start < TextRange(range1).end) {
                if (TextRange(range1).start <= TextRange(range0).start && TextRange(range0).end <= TextRange(range1).end) {
                    // range1 covers range0 completely.
                    start = TextRange(range1).start
                    // For example, range0 [3,5) with range1 [2,8) collapses to [2,2).
                    end = start
                } else if (TextRange(range0).start <= TextRange(range1).start && TextRange(range1).end <= TextRange(range0).end) {
                    // range0 contains range1.
                    end -= TextRange(range1).length
                } else {
                    val removedStart = TextRange(range1).start
                    // For example, range0 [2,6) with range1 [4,8) gives end 4, so [2,4). Range0
                    // [4,8) with range1 [2,6) gives start 2 and end 8 − 4, so also [2,4).
                    if (start >= TextRange(range1).end || removedStart > start) {
                        end = TextRange(range1).start
                    } else {
                        start = TextRange(range1).start
                        end -= TextRange(range1).length
                    }
                }
            } else if (end > TextRange(range1).start) {
                // range1 lies before range0.
                start -= TextRange(range1).length
                // For example, range0 [5,9) with range1 [1,3) becomes [3,7). When range1 starts at
                // or after range0's end, range0 is returned unchanged.
                end -= TextRange(range1).length
            }
            return TextRange(start, end).packedValue
        }

        @JvmStatic
        fun findMappedValue(from: Array<String?>, source: String?, to: Array<String?>): String? {
            // Only the shorter length is scanned, so extra entries in either array are ignored.
            val size = min(from.size, to.size)

            for (index in 0 until size) {
                val fromValue = from[index]
                // A null source matches a null entry, and the first match wins. For example, from
                // ["a","b"], to ["x","y"] and source "b" give "y"; with no match the result is
                // null.
                if ((source == null && fromValue == null) || (source != null && source == fromValue)) {
                    return to[index]
                }
            }
            return null
        }
    }

    override fun get(): Any? {
        return when (kind) {
            // Kinds 4, 5 and 6 read from different holders, and kinds 5 and 6 convert the result
            // to Int; every other kind takes the else branch.
            4 -> (B5_2.b.get() as A5_2).i()
            5 -> (t4_2.b.get() as w4_2).C().toInt()
            6 -> (t4_2.b.get() as w4_2).O().toInt()
            else -> (I5.b.get() as L5_2).b()
        }
    }

    /**
     * Each call returns a new map with no comparator, so keys must be mutually Comparable or
     * insertion throws ClassCastException.
     */
    override fun create(): Any = TreeMap<Any, Any>()
}
