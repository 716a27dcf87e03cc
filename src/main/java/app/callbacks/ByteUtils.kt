/*
 * Provides a flag value and a wall-clock time from one class, where the constructor's type picks
 * which source read() consults, plus stateless static helpers. The helpers fall into three groups:
 * lock-free updates of an AtomicLong request counter that treat Long.MAX_VALUE as unbounded,
 * resolution of activity names into ComponentName objects, and byte encoding. The encoding helpers
 * write integers and fixed-point numbers into a ByteBuffer most significant byte first, and escape
 * a ByteString C-style. The static helpers share no state; addCapped relies on saturatedAdd so a
 * count never wraps past Long.MAX_VALUE.
 */
package app.callbacks

import android.content.ComponentName
import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.Q4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import plugins.ErrorHooks
import suppliers.FlagSupplier
import time.TimeSource
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong

/**
 * Flag supplier and clock selected by [type], plus static helpers for atomic counters and
 * byte encoding.
 */
class ByteUtils(@JvmField val type: Int) : FlagSupplier<Any>, TimeSource {
    /**
     * Picks the source by type: 3 reads through Q4_2, 4 reads through t4_2 and narrows R() to Int,
     * and every other value, including 0 and negatives, falls through to Z().
     */
    override fun read(): Any = when (type) {
        3 -> (Q4_2.b.get() as P4_2).c()
        4 -> (t4_2.b.get() as w4_2).R().toInt()
        else -> (t4_2.b.get() as w4_2).Z()
    }

    /**
     * Wall-clock milliseconds since the epoch, the same for every type; it follows the device
     * clock, so it can jump when that clock is changed.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        /** Saturated addition that never wraps. */
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long = (a + b).let {
            // Any negative sum is returned as Long.MAX_VALUE: MAX-1 plus 5 wraps negative and
            // yields MAX, and saturatedAdd(-5, 1) also yields MAX.
            if (it < 0) Long.MAX_VALUE else it
        }

        /**
         * Builds a qualified component name from package and activity class.
         */
        @JvmStatic
        fun buildComponentName(pkg: String?, cls: String?): ComponentName {
            var cls = cls
            // Null or empty names are rejected before cls[0] is read, so the index below cannot
            // fail.
            if (cls == null || cls.isEmpty()) {
                throw IllegalArgumentException("Activity name must not be null")
            }
            // A leading dot is relative to pkg: pkg "com.a" with ".Main" gives class "com.a.Main";
            // pkg must be non-null here or !! throws NullPointerException.
            if (cls[0] == '.') {
                return ComponentName(pkg!!, pkg + cls.toString())
            }
            var slash = cls.indexOf('/', 0)
            var pkg = pkg
            // Only a slash after position 0 splits the name, overriding pkg; a slash at index 0
            // stays part of the class name.
            if (slash > 0) {
                // com.package/SomeActivity, shorthand for cross-package activity
                pkg = cls.substring(0, slash)
                cls = cls.substring(slash + 1)
            }
            // A name with no dot, other than the "*" wildcard, gets the package prefix, so
            // "com.b/Act" ends as ComponentName("com.b", "com.b.Act"); a dotted name or "*" is
            // used unchanged.
            if (cls != "*" && cls.indexOf('.', 0) < 0) {
                // Activity without a full package name
                return ComponentName(pkg!!, pkg + '.' + cls)
            }
            // Fully qualified package and class
            return ComponentName(pkg!!, cls)
        }

        /**
         * Returns the last value reached when stepping from [value] towards [max] by [step].
         */
        @JvmStatic
        fun alignTo(value: Int, max: Int, step: Int): Int = when {
            // Counting up, result is max minus ((max mod step - value mod step) mod step): value
            // 2, max 10, step 3 gives endRem 1, startRem 2, diff -1 then 2, result 8, the last of
            // 2, 5, 8; if value is not below max, max is returned.
            step > 0 -> {
                var result = max
                if (value < result) {
                    val endMod = max % step
                    // Kotlin's % keeps the dividend's sign, so each negative remainder is shifted
                    // up by step to land in 0 until step.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = value % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    result -= if (diff < 0) diff + step else diff
                }
                result
            }
            // Counting down mirrors this: value 10, max 2, step -3 gives startRem 1, endRem 2,
            // diff -1 then 2, result 4, the last of 10, 7, 4; if value is not above max, max is
            // returned.
            step < 0 -> {
                var result = max
                if (value > result) {
                    val negStep = -step
                    val startMod = value % negStep
                    val startRem = if (startMod < 0) startMod + negStep else startMod
                    val endMod = max % negStep
                    val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                    result += if (diff < 0) diff + negStep else diff
                }
                result
            }
            else -> throw IllegalArgumentException("Step is zero.")
        }

        /**
         * Subtracts the produced amount from the requested count, reporting and clamping at zero
         * when more was produced than requested.
         */
        @JvmStatic
        fun subtractRequested(
            atomicLong: AtomicLong,
            toSub: Long
        ) {
            var current: Long
            var update: Long
            // Retries until compareAndSet succeeds, so a change by another thread between read and
            // write makes the loop recompute from the fresh value.
            do {
                current = atomicLong.get()
                if (current == Long.MAX_VALUE) {
                    // if unbounded then just ignore
                    break
                }
                update = current - toSub
                // An overdraw such as current 3 and toSub 5 gives -2, which is reported to
                // ErrorHooks.onError before the counter is clamped to 0; the report repeats on
                // every retry that overdraws.
                if (update < 0) {
                    ErrorHooks.onError(
                        IllegalStateException("More produced than requested: $update")
                    )
                    update = 0
                }
            } while (!atomicLong.compareAndSet(current, update))
        }

        /**
         * capped addition
         */
        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long) {
            // Same compareAndSet retry pattern as subtractRequested; once the counter is
            // Long.MAX_VALUE it stays there and n is ignored.
            while (true) {
                val current = requested.get()
                if (current == java.lang.Long.MAX_VALUE) {
                    return
                }
                // saturatedAdd turns overflow into Long.MAX_VALUE, so current MAX-1 plus 5 becomes
                // unbounded instead of wrapping.
                val updated =
                    saturatedAdd(current, n)
                if (requested.compareAndSet(current, updated)) {
                    return
                }
            }
        }

        /**
         * The three masks together cover all 32 bits without overlap: bits in the third mask pass
         * through, the second mask's bits are shifted down one place, and the first mask's bits
         * stay in place and are also shifted up one place, kept only where the second mask's bit
         * is set.
         */
        @JvmStatic
        fun spreadBits(x: Int): Int {
            val lowBits = 0x12492492 and x
            val highBits = 0x24924924 and x
            return (x and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        /**
         * Writes a signed 32-bit fixed-point number with 30 fractional bits, high byte first
         * whatever the buffer's byte order; Double to Int truncates toward zero and saturates, so
         * about [-2, 2) fits, and 0.5 becomes 0x20000000, written 20 00 00 00.
         */
        @JvmStatic
        fun putFixedPoint30(buffer: ByteBuffer, value: Double) {
            val scaleAmount = 1 shl 30
            val scaled = (value * scaleAmount).toInt()
            // 0xffffff.inv() is the top-byte mask; the arithmetic shr can leave sign bits above
            // the low byte, but toByte keeps only the low 8 bits.
            buffer.put((scaled and 0xffffff.inv() shr 24).toByte())
            buffer.put((scaled and 0x00FF0000 shr 16).toByte())
            buffer.put((scaled and 0x0000FF00 shr 8).toByte())
            buffer.put((scaled and 0x000000FF).toByte())
        }

        /**
         * Same layout with 16 fractional bits: 1.5 becomes 98304 = 0x00018000, written 00 01 80
         * 00.
         */
        @JvmStatic
        fun putFixedPoint16(buffer: ByteBuffer, value: Double) {
            val scaleAmount = 1 shl 16
            val scaled = (value * scaleAmount).toInt()
            buffer.put((scaled and 0xffffff.inv() shr 24).toByte())
            buffer.put((scaled and 0x00FF0000 shr 16).toByte())
            buffer.put((scaled and 0x0000FF00 shr 8).toByte())
            buffer.put((scaled and 0x000000FF).toByte())
        }

        /**
         * Two bytes with 8 fractional bits: 1.5 becomes 384 = 0x0180, written 01 80; toShort keeps
         * only the low 16 bits, so 200.0 wraps to -14336 instead of saturating.
         */
        @JvmStatic
        fun putFixedPoint8(buffer: ByteBuffer, value: Double) {
            val scaleAmount = 1 shl 8
            val scaled = (value * scaleAmount).toInt().toShort()
            buffer.put((scaled.toInt() and 0xff00 shr 8).toByte())
            buffer.put((scaled.toInt() and 0x00FF).toByte())
        }

        @JvmStatic
        fun putUInt16(value: Int, buffer: ByteBuffer) {
            // Infix and and shr share one precedence and apply left to right, so the mask is
            // applied before the shift and bits above 16 are dropped.
            putUInt8(value and 0xffff shr 8, buffer)
            buffer.put((value and 0x000000FF).toByte())
        }

        @JvmStatic
        fun putUInt24(value: Int, buffer: ByteBuffer) {
            // Writes three bytes high to low by delegating the upper two to putUInt16: 0x123456
            // writes 12 34 56, and bits above 23 are dropped.
            putUInt16(value and 0xffffff shr 8, buffer)
            buffer.put((value and 0x000000FF).toByte())
        }

        @JvmStatic
        fun putUInt8(value: Int, buffer: ByteBuffer) {
            // Only the low 8 bits are written, so 0x1FF writes FF.
            buffer.put((value and 0x000000FF).toByte())
        }

        @JvmStatic
        fun escapeBytes(input: androidx.datastore.preferences.protobuf.ByteString): String {
            // The capacity is just a starting size; escapes make the result longer than the input.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                when (b.toInt()) {
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\\'")
                    '"'.code -> builder.append("\\\"")
                    '\b'.code -> builder.append("\\b")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    0x0C -> builder.append("\\f")
                    0x07 -> builder.append("\\a")
                    else -> if (b >= 0x20 && b <= 0x7E) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Octal escape for non-printable bytes
                        builder.append('\\')
                        // toInt sign-extends, but masking each 3-bit group keeps only the byte's
                        // own bits: 0xFF (-1) gives digits 3, 7, 7, and 0x01 gives 0, 0, 1, always
                        // three digits after the backslash.
                        builder.append((0x30 + (b.toInt().ushr(6) and 0x3)).toChar())
                        builder.append((0x30 + (b.toInt().ushr(3) and 0x7)).toChar())
                        builder.append((0x30 + (b.toInt() and 0x7)).toChar())
                    }
                }
            }
            return builder.toString()
        }
    }
}
