package app.media.text

import android.os.Bundle
import android.text.Spanned
import subtitle.SpanKeys

/** Writes one span of a caption's text into a bundle: where it stands in [text], its type and its own fields. */
object SpanBundler {
    @JvmStatic
    fun bundle(text: Spanned, span: Any, type: Int, params: Bundle?): Bundle {
        val bundle = Bundle()
        bundle.putInt(SpanKeys.KEY_START, text.getSpanStart(span))
        bundle.putInt(SpanKeys.KEY_END, text.getSpanEnd(span))
        bundle.putInt(SpanKeys.KEY_FLAGS, text.getSpanFlags(span))
        bundle.putInt(SpanKeys.KEY_TYPE, type)
        if (params != null) {
            bundle.putBundle(SpanKeys.KEY_PARAMS, params)
        }
        return bundle
    }
}
