package app.ui.offers

import android.content.Intent
import android.graphics.ImageDecoder
import eventlevel.ui.LazyProvider
import app.ixrerex.IxrerexEvents
import ixrerex.IxrerexLauncher
import app.referral.FriendsListState
import coil.decode.FrameDelayRewritingSource
import com.evdavio.feature.offers.data.model.OfferFilter
import com.ixrerex.defaultui.IxrerexActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The id picks the branch. Target and callback must have the types cast there, or invoke throws
 * ClassCastException.
 */
class DeferredAction(val id: Int, val target: Any, val callback: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (id) {
        // Target is the filter click handler, and callback is the OfferFilter passed to it.
        0 -> target.let { (it as Function1<OfferFilter, Unit>).invoke(callback as OfferFilter) }

        1 -> target.let {
            val launcher = it as IxrerexLauncher
            val activity = launcher.activity
            // With no activity, nothing is launched and no Started event is sent.
            if (activity != null) {
                launcher.onEvent(IxrerexEvents.Started)
                val resultLauncher = launcher.result
                val intent = Intent(activity, IxrerexActivity::class.java)
                // Callback must be the token String for this branch.
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", callback as String)
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU")
                intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", 2132148257)
                resultLauncher.launch(intent)
            }
        }

        2 -> target.let {
            (callback as androidx.compose.runtime.MutableState).setValue((it as FriendsListState.Sorting).allowedSorting)
        }

        else -> {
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
    }
}
