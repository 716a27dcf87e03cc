/*
 * Holds a small flag supplier that doubles as a Firebase component factory, plus static helpers
 * that share no state with it or with each other. The helpers pack floats into a Long, build a
 * list of carousel step fractions, iterate a g_2 array for filter and reduce operations whose
 * callback runs in an i2_2 scope, and validate and name location priority codes. The filter and
 * reduce helpers pass each callback the element, its index wrapped in j_2 as a double, and the
 * array itself.
 */
package app.di.factories

import androidx.compose.ui.graphics.TransformOrigin
import app.common.FlagSupplier
import com.google.firebase.components.ComponentFactory as ComponentCreator
import com.google.firebase.components.ComponentContainer as ComponentLookup
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.util.ArrayList
import java.util.Arrays
import providers3.SimpleScreen
import providers3.SimpleScreenDefaults

/**
 * variant picks which supplier get() reads. Any value other than 2 or 3 falls through to the
 * default branch.
 */
// Carousel keylines are internal to material3; their items are read as plain values.
private typealias KeylineItem = Any

/**
 * One instance serves both roles: get() reads one of three static suppliers chosen by variant, and
 * create() builds the analytics connector component; neither keeps any state beyond variant.
 */
class PriorityUtils(val variant: Int) : FlagSupplier, ComponentCreator<Any?> {

    override fun get(): Any? =
        when (variant) {
            // Each branch casts the supplier's value before calling it, so a supplier holding
            // another type throws ClassCastException here.
            2 -> (K4_2.b.get() as J4_2).c()
            3 -> (z4_2.b.get() as C4_2).a()
            else -> (B5_2.b.get() as A5_2).a()
        }

    /**
     * The container is passed unchanged to the registrar's component lambda, so this factory
     * yields whatever that lambda builds for it.
     */
    override fun create(container: ComponentLookup): Any? =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    companion object {
        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            // Raw bits keep NaN payloads as they are; a ends up in the upper 32 bits.
            val bits1 = java.lang.Float.floatToRawIntBits(a).toLong()
            // The mask removes the sign extension from toLong: for b = -1.0f the bits 0xBF800000
            // would otherwise become 0xFFFFFFFFBF800000 and overwrite a's half.
            val bits2 = java.lang.Float.floatToRawIntBits(b).toLong() and 4294967295L
            val combined = bits2 or (bits1 shl 32)
            val companion = TransformOrigin.Companion
            return combined
        }

        @JvmStatic
        fun packFloatAndFlag(a: Float, b: Boolean): Long {
            // Unlike packFloatPair this uses floatToIntBits, so every NaN packs as one canonical
            // pattern; the float goes in the upper half and the flag, 1 or 0, in the lower half.
            val bits = java.lang.Float.floatToIntBits(a).toLong()
            val flag = if (b) 1L else 0L
            return flag and 4294967295L or (bits shl 32)
        }

        // Returns a SimpleScreen seeded with 0.0, then one written value per neighbouring pair of
        // keyline lists; a zero carouselWidth or an empty list leaves only the seed.
        @JvmStatic
        fun buildKeylineOffsets(carouselWidth: Float, keylineLists: List<Any>, isForward: Boolean): SimpleScreen {
            val marker = SimpleScreenDefaults.marker
            val screen = SimpleScreen()
            screen.values = FloatArray(1)
            screen.write(0.0f)
            // The width guard also keeps the division below from being 0 / 0; with a single list
            // the range is empty and nothing more is written.
            if (carouselWidth != 0.0f && !keylineLists.isEmpty()) {
                (1 until keylineLists.size).map { last ->
                    val index = last - 1
                    // last runs from 1 to size - 1, so index names the previous list; every
                    // element of keylineLists must itself be a List or the cast throws.
                    val previousList = keylineLists[index] as List<*>
                    val nextList = keylineLists[last] as List<*>
                    // Forward reads the first item of each list in the pair, backward the last;
                    // first() and last() throw NoSuchElementException on an empty inner list.
                    if (isForward) {
                        nextList.first() as KeylineItem
                        previousList.first() as KeylineItem
                    } else {
                        previousList.last() as KeylineItem
                        nextList.last() as KeylineItem
                    }
                    // the offset difference between neighbouring steps is zero
                    val normalized = 0.0f / carouselWidth
                    // The final pair always writes 1.0, every other pair writes the value at index
                    // plus normalized. With three lists: seed 0.0, pair 1 writes values[0] + 0.0,
                    // pair 2 writes 1.0.
                    val fraction = if (last == keylineLists.lastIndex) {
                        1.0f
                    } else {
                        // The check compares index with the screen's current size, so it throws if
                        // earlier writes have not made the screen cover index.
                        if (index < 0 || index >= screen.size) {
                            throw IndexOutOfBoundsException("Index $index must be in 0..${screen.size - 1}")
                        }
                        screen.values[index] + normalized
                    }
                    screen.write(fraction)
                    true
                }
            }
            return screen
        }

        // Maps 0, 1 and 2 to 1, 2 and 3 by scanning the fixed values for value - 1 == index; any
        // other index, such as 5 or -1, returns 1.
        @JvmStatic
        fun mapIndexToValue(index: Int): Int {
            for (value in intArrayOf(1, 2, 3)) {
                val valuePlusOffset = value - 1
                if (value == 0) {
                    throw NullPointerException()
                }
                if (valuePlusOffset == index) {
                    return value
                }
            }
            return 1
        }

        // Builds a new g_2 that holds callback results, not source elements, at the indices they
        // came from; only indices for which Q is true are visited.
        @JvmStatic
        fun filterArray(
            sourceArray: g_2,
            scope: i2_2,
            callback: r_2,
            primaryFilter: Boolean?,
            secondaryFilter: Boolean?
        ): g_2 {
            val resultArray = g_2()
            val indices = sourceArray.V()
            while (indices.hasNext()) {
                val index = (indices.next() as Number).toInt()
                if (sourceArray.Q(index)) {
                    val elementArgs = Arrays.asList<q_2>(sourceArray.F(index), j_2(index.toDouble()), sourceArray)
                    val filterResult: q_2 = callback.c(scope, elementArgs)
                    // A result equal to primaryFilter ends the scan and returns what has been
                    // collected so far; a null primaryFilter ends it only on a null result.
                    if (filterResult.a() == primaryFilter) {
                        return resultArray
                    }
                    // With secondaryFilter set, only results equal to it are stored; with it null,
                    // every result that did not end the scan is stored.
                    if (secondaryFilter != null && filterResult.a() != secondaryFilter) {
                        continue
                    }
                    resultArray.P(index, filterResult)
                }
            }
            return resultArray
        }

        // Folds the array with a callback, front to back when forward is true and back to front
        // otherwise, and returns the final accumulator.
        @JvmStatic
        fun reduceArray(array: g_2, scope: i2_2, arguments: ArrayList<*>, forward: Boolean): q_2? {
            // The argument checks run before arguments[0] is read.
            N1_2.j(1, "reduce", arguments)
            N1_2.m(2, "reduce", arguments)
            val callbackArg = arguments[0] as q_2
            val callback = scope.b.a(scope, callbackArg)
            // The first argument must resolve to an m_2 in the scope; anything else throws.
            if (callback !is m_2) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: q_2?
            if (arguments.size == 2) {
                val initialArg = arguments[1] as q_2
                accumulator = scope.b.a(scope, initialArg)
                if (accumulator is k_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                if (array.L() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val totalLength = array.L()
            var currentIndex = if (forward) 0 else totalLength - 1
            val lastIndex = if (forward) totalLength - 1 else 0
            val step = if (forward) 1 else -1
            // This also runs when the initial value resolved to null. Seeding takes the start
            // element and moves one step, so the callback first sees elements 0 and 1 going
            // forward, or L-1 and L-2 going back.
            if (accumulator == null) {
                accumulator = array.F(currentIndex)
                currentIndex += step
            }
            // Multiplying by step lets one test serve both directions. Forward with L = 3, indices
            // 1 and 2 pass and 3 gives (2 - 3) * 1 = -1, which ends the loop; backward, index 1
            // gives (0 - 1) * -1 = 1 and -1 gives -1.
            while ((lastIndex - currentIndex) * step >= 0) {
                // Indices for which Q is false are skipped but still advance currentIndex.
                if (array.Q(currentIndex)) {
                    val elementArgs = Arrays.asList<q_2?>(accumulator, array.F(currentIndex), j_2(currentIndex.toDouble()), array)
                    accumulator = callback.c(scope, elementArgs)
                    // A k_2 result from any callback call aborts the whole reduce.
                    if (accumulator is k_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                currentIndex += step
            }
            return accumulator
        }

        // Accepts exactly 100, 102, 104 and 105, the four codes priorityName maps; any other value
        // throws with the number in the message.
        @JvmStatic
        fun checkPriority(priority: Int) {
            var isValid = true
            if (priority != 100 && priority != 102 && priority != 104) {
                isValid = priority == 105
            }
            if (!isValid) {
                throw IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", priority))
            }
        }

        // Names each code that checkPriority accepts; any other value throws
        // IllegalArgumentException without a message.
        @JvmStatic
        fun priorityName(priority: Int): String =
            when (priority) {
                100 -> "HIGH_ACCURACY"
                102 -> "BALANCED_POWER_ACCURACY"
                104 -> "LOW_POWER"
                105 -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }
    }
}
