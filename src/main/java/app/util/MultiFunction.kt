/*
 * Acts as mapper, event callback and transformer whose apply is chosen by kind: kind 1 flattens a
 * Caption into a Bundle, kind 6 returns the result field of a MatchCountModel, and every other
 * kind reads a success flag from a status model. The two secondary constructors fix kind at 3 or
 * 4, which apply handles like any other kind besides 1 and 6. The companion holds stateless
 * helpers for arithmetic, string building, map creation and Compose change tracking.
 */
package app.util

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spanned
import androidx.compose.runtime.Composer
import app.mapping.Mapper
import app.media.analytics.PlaybackListener
import app.media.events.Listeners
import app.media.text.AnnotationSpan
import app.media.text.Caption
import app.media.text.MarkSpan
import app.media.text.SpanBundler
import app.media.text.UprightSpan
import app.transform.Transformer
import app.verify.Verify
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MatchCountModel
import com.evdavio.core.api.models.StatusBaseModel
import java.io.ByteArrayOutputStream

/**
 * Mapping and listener callbacks selected by [kind], plus small shared helpers.
 */
class MultiFunction(@JvmField val kind: Int) : Mapper, Listeners.Event, Transformer {

    constructor(eventInfo: PlaybackListener.EventInfo, value: Int) : this(3)

    constructor(eventInfo: PlaybackListener.EventInfo, label: String) : this(4)

    /**
     * Input of the wrong type for the chosen kind fails its cast.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                val caption = input as Caption
                val bundle = Bundle()
                val text = caption.text
                // With null text neither the text key nor the span list is written.
                if (text != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, text)
                    if (text is Spanned) {
                        val spans = ArrayList<Bundle>()
                        // Spans are gathered in three passes, passing type number 1, 2 or 3 to
                        // SpanBundler, so the list is grouped by span type rather than by position
                        // in the text.
                        for (span in text.getSpans(0, text.length, AnnotationSpan::class.java)) {
                            val spanBundle = Bundle()
                            spanBundle.putString(AnnotationSpan.KEY_TEXT, span.text)
                            spanBundle.putInt(AnnotationSpan.KEY_POSITION, span.position)
                            spans.add(SpanBundler.bundle(text, span, 1, spanBundle))
                        }
                        for (span in text.getSpans(0, text.length, MarkSpan::class.java)) {
                            val spanBundle = Bundle()
                            spanBundle.putInt(MarkSpan.KEY_SHAPE, span.shape)
                            spanBundle.putInt(MarkSpan.KEY_FILL, span.fill)
                            spanBundle.putInt(MarkSpan.KEY_POSITION, span.position)
                            spans.add(SpanBundler.bundle(text, span, 2, spanBundle))
                        }
                        for (span in text.getSpans(0, text.length, UprightSpan::class.java)) {
                            // Upright spans carry no extra fields, so no bundle of their own is
                            // passed.
                            spans.add(SpanBundler.bundle(text, span, 3, null))
                        }
                        // The span list key is left out when none of the three span types was
                        // found.
                        if (!spans.isEmpty()) {
                            bundle.putParcelableArrayList(Caption.KEY_SPANS, spans)
                        }
                    }
                }
                bundle.putSerializable(Caption.KEY_ALIGNMENT, caption.alignment)
                bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, caption.multiRowAlignment)
                bundle.putFloat(Caption.KEY_LINE, caption.line)
                bundle.putInt(Caption.KEY_LINE_TYPE, caption.lineType)
                bundle.putInt(Caption.KEY_LINE_ANCHOR, caption.lineAnchor)
                bundle.putFloat(Caption.KEY_POSITION, caption.position)
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, caption.positionAnchor)
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, caption.textSizeType)
                bundle.putFloat(Caption.KEY_TEXT_SIZE, caption.textSize)
                bundle.putFloat(Caption.KEY_SIZE, caption.size)
                bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, caption.bitmapHeight)
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet)
                bundle.putInt(Caption.KEY_WINDOW_COLOR, caption.windowColor)
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, caption.verticalType)
                bundle.putFloat(Caption.KEY_SHEAR_DEGREES, caption.shearDegrees)
                val bitmap = caption.bitmap
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 has no effect; the compress
                    // result is handed to Verify.isTrue.
                    Verify.isTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                    bundle.putByteArray(Caption.KEY_BITMAP_BYTES, stream.toByteArray())
                }
                return bundle
            }
            6 -> return (input as MatchCountModel).result
            else -> {
                val model = input as StatusBaseModel
                // Returns null when status is null, so the result is a nullable Boolean.
                return model.status?.isSuccess
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> listener as PlaybackListener
            else -> listener as PlaybackListener
        }
    }

    companion object {
        @JvmStatic
        fun isHighLevel(level: Int): Boolean {
            // Maps 1 and 2 to false and 3 and 4 to true, and throws NullPointerException for any
            // other level, such as 0 or 5.
            if (level != 1 && level != 2) {
                if (level != 3) {
                    if (level != 4) {
                        throw NullPointerException()
                    }
                    return true
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun scaledAtLeast(value: Int, numerator: Int, denominator: Int, offset: Int, minimum: Int): Int {
            // Integer division truncates before the offset is added: value 10, numerator 3,
            // denominator 4, offset 1, minimum 5 gives 30 / 4 = 7, plus 1 = 8, and max(8, 5) = 8.
            // The product wraps on Int overflow, and a zero denominator throws
            // ArithmeticException.
            return Math.max(value * numerator / denominator + offset, minimum)
        }

        @JvmStatic
        fun multiplyAndAdd(value: Long, factor: Long, first: Long, second: Long): Long {
            // Example: 3 × 4 + 5 + 6 = 23; overflow wraps silently in Long arithmetic.
            return value * factor + first + second
        }

        @JvmStatic
        fun concatWithInt(value: Int, prefix: String): String {
            // The prefix comes first: concatWithInt(7, "x") gives "x7".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concatFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
            // A null first argument makes the StringBuilder constructor throw
            // NullPointerException, while null later arguments are appended as the text null.
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun singletonMap(type: Class<*>, binding: ClassBinding): HashMap<Class<*>, ClassBinding> {
            // Returns a new mutable HashMap holding exactly one entry.
            val map = HashMap<Class<*>, ClassBinding>()
            map.put(type, binding)
            return map
        }

        @JvmStatic
        fun recordFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
            // Each changed call records a value in the composer, which matches calls by position,
            // so these three calls must keep this order on every composition; their Boolean
            // results are discarded.
            composer.changed(first)
            composer.changed(second)
            composer.changed(third)
        }
    }
}
