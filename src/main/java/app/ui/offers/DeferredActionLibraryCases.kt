// kotlinc: library internals (coil's animated ImageDecoder decoder) merged by R8 into DeferredAction; nothing in the
// program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.ui.offers

import android.graphics.ImageDecoder
import eventlevel.ui.LazyProvider
import coil.decode.FrameDelayRewritingSource
import kotlin.jvm.functions.Function0

class DeferredActionLibraryCases(val id: Int, val target: Any, val callback: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        3 -> {
            val flagRef = callback as kotlin.jvm.internal.F_2
            val decoderRef = kotlin.jvm.internal.J_2<ImageDecoder>()
            val decoder = target as coil.decode.o_2
            var source = decoder.a
            // Frame delays are rewritten first when the source starts with one of the known headers
            if (decoder.c) {
                val buffered = source.i()
                // Frame delays are rewritten only when the buffered source begins, at offset 0,
                // with either known header.
                if (buffered.D(0L, coil.decode.l_2.b) || buffered.D(0L, coil.decode.l_2.a)) {
                    val rewritten = okio.u_2.b(FrameDelayRewritingSource(source.i()))
                    val context = decoder.b.a
                    source = coil.decode.t_2(rewritten, LazyProvider(context, 4), null)
                }
            }

            // The finally block closes the source and any decoder stored in decoderRef, even when
            // decoding throws.
            try {
                ImageDecoder.decodeDrawable(decoder.a(source), coil.decode.`o_2$c`(decoderRef, decoder, flagRef))
            } finally {
                decoderRef.a?.close()
                source.close()
            }
        }
        else -> throw IllegalStateException("unknown kind")
    }
}
