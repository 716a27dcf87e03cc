/*
 * Gathers static helpers for the generated providers, from null checks to bit-level timestamp
 * reading and queue draining. drainLoop and checkTerminated work as a pair: the loop polls and
 * emits values, while checkTerminated decides before and during each pass whether cancellation, an
 * error or completion ends it.
 */
package app.di.providers

import app.analytics2.Instantiator
import jalvedor.JalvedorStakeMapper
import com.google.android.gms.internal.measurement.D4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v5_2
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimplePlainQueue as DrainQueue
import io.reactivex.Observer as f_2
import layout.EdgePadding
import parsing.BitReader
import io.reactivex.internal.fuseable.SimpleQueue

class ProtoChecks(@JvmField val dataSwitchingProvider: Int) : Instantiator {
    override fun create(): Any? {
         // Value 3 selects the E4_2 path; every other value falls to the v5_2 path.
         return when (dataSwitchingProvider) {
             3 -> (E4_2.b.get() as D4_2).d()
             else -> (v5_2.b.get() as u5_2).f()
         }

    }


    companion object {
        // Returned when no timestamp can be read.
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun findOneBasedValue(contentValue: Int): Int {
            // Maps 0..5 to 1..6 by scanning for the entry one above contentValue; anything else
            // yields 1, so 3 gives 4 while 9 or -1 give 1.
            val mappings = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in mappings.indices) {
                if (mappings[i] - 1 == contentValue) {
                    return mappings[i]
                }
            }
            return 1
        }

        @JvmStatic
        fun readPresentationTime(
            bitArray: BitReader, position: Int, syncBytePosition: Int
        ): Long {
            bitArray.setPosition(position)
            if (bitArray.bytesLeft() < 5) {
                return TIME_UNSET
            }

            val readInt = bitArray.readInt()
            // The header word is rejected when bit 0x800000 is set or when its bits 8 to 20 differ
            // from syncBytePosition.
            if ((readInt and 0x800000) != 0) {
                return TIME_UNSET
            }

            if (((readInt and 0x1FFF00) shr 8) != syncBytePosition) {
                return TIME_UNSET
            }

            // The tests short-circuit in order, so each byte is consumed only after the previous
            // test passed: the header's 0x20 bit, then a byte of at least 7, then seven bytes
            // remaining, then a byte with bit 0x10 set.
            if ((readInt and 0x20) != 0
                && bitArray.readUnsignedByte() >= 7
                && bitArray.bytesLeft() >= 7
                && (bitArray.readUnsignedByte() and 0x10) == 16
            ) {
                val bytes = ByteArray(6)
                bitArray.readBytes(0, bytes.size, bytes)
                // Only the first five of the six bytes count: bytes 0 to 3 give bits 32 to 1 and
                // the top bit of byte 4 gives bit 0, so 00 00 00 01 80 yields (1 shl 1) or 1 = 3.
                return ((bytes[0].toLong() and 0xFF) shl 25) or
                        ((bytes[1].toLong() and 0xFF) shl 17) or
                        ((bytes[2].toLong() and 0xFF) shl 9) or
                        ((bytes[3].toLong() and 0xFF) shl 1) or
                        ((bytes[4].toLong() and 0xFF) shr 7)
            }

            return TIME_UNSET
        }

        @JvmStatic
        fun checkNotNullArgument(t: Any?, message: String) {
            if (t == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns t unchanged, so it can wrap a return expression; only the message differs from
         * checkProvidesNotNull.
         */
        @JvmStatic
        fun <T> checkReturnNotNull(t: T?): T {
            if (t == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
            return t
        }

        @JvmStatic
        fun <T> checkProvidesNotNull(provides: T?): T {
            if (provides == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return provides
        }

        @JvmStatic
        fun requireNotSet(cls: Class<*>, t: Any?) {
            if (t == null) {
                throw IllegalStateException(cls.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun createUniformPadding(dp: Float): EdgePadding {
            return EdgePadding(dp, dp, dp, dp)
        }

        @JvmStatic
        fun drainLoop(
            queue: DrainQueue<Any?>, a: f_2<Any?>, cd: Disposable?, p: JalvedorStakeMapper
        ) {
            // result is the number of p.wip units this pass releases, starting at 1; after the
            // queue empties, units added meanwhile become the next result, so another pass runs
            // instead of losing a late signal.
            var result = 1
            // The inner check reads done before poll, so a value offered just before completion is
            // still emitted.
            while (!checkTerminated(p.done, queue.isEmpty(), a, queue, cd, p)) {
                while (true) {
                    val d = p.done
                    val v: Any? = queue.poll()
                    val empty = v == null
                    if (checkTerminated(d, empty, a, queue, cd, p)) {
                        return
                    }
                    if (empty) {
                        result = p.wip.addAndGet(-result)
                        if (result == 0) {
                            return
                        }
                        break
                    }
                    p.emit(a, v!!)
                }
            }
        }

        @JvmStatic
        fun checkTerminated(
            d: Boolean, empty: Boolean,
            a: f_2<*>, q: SimpleQueue<*>, cd: Disposable?, p: JalvedorStakeMapper
        ): Boolean {
            // Cancellation wins: pending items are dropped and the observer gets no terminal
            // signal.
            if (p.cancelled) {
                q.clear()
                cd?.dispose()
                return true
            }
            // When done without error but items remain, false is returned so they drain before
            // onComplete; an error clears them and is delivered at once.
            if (d) {
                val e = p.error
                if (e != null) {
                    q.clear()
                    cd?.dispose()
                    a.onError(e)
                    return true
                } else if (empty) {
                    cd?.dispose()
                    a.onComplete()
                    return true
                }
            }
            return false
        }

    }
}
