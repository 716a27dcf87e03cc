/*
 * Provides a value chosen by type through get(), a new empty ArrayDeque on each create() call, and
 * static helpers. The helpers are list index checks that throw on bad positions, building a child
 * of a qualified name, equality that accepts nulls, a shadow modifier whose mask bits pick
 * defaults, and hash smearing. get() fetches a shared holder object and calls one of its methods:
 * type 3 reads one holder, and every other type reads a second one.
 */
package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.unit.Dp
import app.analytics2.Instantiator
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.compose.ui.graphics.Shape as ShapeSpec
import values.ValueSource

class ValueSupplier(@JvmField val type: Int) : Instantiator, ValueSource {
    override fun get(): Any? {
        when (type) {
            // Only 3 and 4 are matched explicitly, so every other type value takes the else
            // branch.
            3 -> {
                val flags = (U5_2.b.get() as T5_2)
                return flags.c()
            }

            4 -> {
                val flags = (t4_2.b.get() as w4_2)
                // Type 4 and the default read the same holder and convert the result with toInt().
                // They differ only in the method they call.
                return flags.k().toInt()
            }

            else -> {
                val flags = (t4_2.b.get() as w4_2)
                return flags.z().toInt()
            }
        }
    }

    override fun create(): Any {
        return ArrayDeque<Any?>()
    }

    companion object {
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun child(name: QualifiedName, segment: String): QualifiedName {
            val child = name.child(Name.identifier(segment))
            return child
        }

        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        // Bits of mask select the defaults for clip (4), ambientColor (8) and spotColor (0x10).
        @JvmStatic
        fun shadow(
                modifier: Modifier,
                elevation: Float,
                shape: ShapeSpec,
                clip: Boolean,
                ambientColor: Long,
                spotColor: Long,
                mask: Int
        ): Modifier {
            var clipToShape = clip
            if ((mask and 4) != 0) {
                // When bit 4 is set, clipping defaults to whether elevation is above zero.
                // Float.compareTo orders NaN above every value, so a NaN elevation counts as
                // positive here.
                clipToShape = elevation.compareTo(0f) > 0
            }
            // DefaultShadowColor.value is the colour's packed ULong, reinterpreted as Long to
            // match the colour parameters.
            val ambient = if ((mask and 8) != 0) DefaultShadowColor.value.toLong() else ambientColor
            val spot = if ((mask and 0x10) != 0) DefaultShadowColor.value.toLong() else spotColor
            // With no elevation and no clipping the modifier is returned unchanged. For example,
            // elevation 0 with bit 4 set gives clip false, so no shadow is added.
            return if (elevation.compareTo(0f) <= 0 && !clipToShape) {
                modifier
            } else {
                // elevation is wrapped as a Dp value, and the Long colours are turned back into
                // packed Color values.
                modifier.shadow(Dp(elevation), shape, clipToShape, Color(ambient.toULong()), Color(spot.toULong()))
            }
        }

        // Scrambles a hash code with the Murmur3 mixing constants.
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // The multiplications run in Long and are truncated with toInt(), so the result wraps
            // the same way 32-bit multiplication would.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(o: Any?): Int {
            // A null object hashes as 0 before it is smeared.
            return smear(o?.hashCode() ?: 0)
        }
    }
}
