/*
 * Holds two unrelated pieces that share no state and can be called in any order. One is an
 * Instantiator whose get reads one of three flag suppliers, chosen by selector. The other is a set
 * of static helpers: one builds a coroutine-style stack frame from an exception, two parse audio
 * header and TOC bytes, and one unpacks and repacks a converted colour.
 */
package app.di.factories2

import android.graphics.Color
import com.google.android.gms.internal.measurement.FlagValueHolder
import com.google.android.gms.internal.measurement.ServiceFlagHolder
import graphics.ColorConversions
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.analytics2.Instantiator
import shared.Listener

class OpusPacketProcessor(@JvmField val selector: Int) : Instantiator {
    /**
     * Selector 1 reads FlagValueHolder and 2 reads the primary service flag. Every other value,
     * including 0 and negatives, reads the secondary flag.
     */
    override fun get(): Any? =
        when (selector) {
            1 -> FlagValueHolder.supplier.get().flagValue()
            2 -> ServiceFlagHolder.supplier.get().primaryFlag()
            else -> ServiceFlagHolder.supplier.get().secondaryFlag()
        }

    companion object {
        @JvmField var listener: Listener? = null

        @JvmStatic
        fun createTraceElement(throwable: Exception, tag: String): StackTraceElement =
            throwable.stackTrace[0].let {
                // Only the top frame of the exception's trace is used, so the trace must be
                // non-empty. The class name gets a _COROUTINE. prefix and the method name is _.
                StackTraceElement("_COROUTINE.$tag", "_", it.fileName, it.lineNumber)
            }

        @JvmStatic
        fun buildCodecPackets(header: ByteArray): ArrayList<Any> {
            // Pre-skip in samples at 48 kHz, converted to nanoseconds
            val i = (header[11].toInt().and(255) shl 8) or header[10].toInt().and(255)
            // header must hold at least 12 bytes, and bytes 10 (low) and 11 (high) form the count.
            // For example, 0x38 and 0x01 give 312, and 312 * 1000000000 / 48000 = 6500000. The
            // list holds the header array itself, then two 8-byte longs in native byte order.
            val list = ArrayList<Any>(3)
            list.add(header)
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((i * 1000000000L) / 48000).array())
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return list
        }

        // Frame count from the TOC byte times the frame duration of its config
        @JvmStatic
        fun getPacketDuration(toc: Byte, lenByte: Byte): Long {
            val config = toc.toInt() and 0xFF
            // The low two TOC bits pick the frame count: 0 gives one frame, 1 and 2 give two, and
            // 3 reads the count from the low six bits of lenByte.
            val frameCount = when (toc.toInt() and 3) {
                0 -> 1
                3 -> lenByte.toInt() and 0x3F
                else -> 2
            }
            val configKey = config shr 3
            // For example, toc 0xFC gives configKey 31, so the size is 2500 shl 3 = 20000, and
            // with count code 0 the result is 20000. configKeys 3, 7 and 11 take the 60000 branch.
            val frameSize = if (configKey >= 16) 2500 shl (configKey and 3)
                            else if (configKey >= 12) 10000 shl (configKey and 1)
                            else if ((configKey and 3) == 3) 60000
                            else 10000 shl (configKey and 3)
            return frameCount.toLong() * frameSize
        }

        /**
         * The four bytes of toArgb's result, highest first, become alpha, red, green and blue in
         * that order.
         */
        @JvmStatic
        fun toArgbColor(value: Long): Int =
                Color.argb(
                    ColorConversions.toArgb(value) shr 24 and 0xFF,
                    ColorConversions.toArgb(value) shr 16 and 0xFF,
                    ColorConversions.toArgb(value) shr 8 and 0xFF,
                    ColorConversions.toArgb(value) and 0xFF
                )
    }
}
