/*
 * In mode 1, apply rebuilds a TextCue from a Bundle. It restores the text with its ruby, emphasis
 * and horizontal-in-vertical spans, plus the alignment, bitmap, position, size and window fields
 * when they are present. Other modes unwrap a CalrinexResultModel. The class also reads redirect
 * targets from headers and returns Firebase Installations components. Its companion holds
 * arithmetic and string helpers, among them wrapIndex, which DisplayUtils uses for relative
 * rotations.
 */
package app.text2

import common.FloatUtilsKt
import common.Listeners.JalvedorMapper
import redirect.LocationExtractor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import androidx.compose.runtime.Composer
import app.platform.PlayerHolder
import app.platform.PlayerHolder.VisitorKey
import auth.Consumer2
import com.evdavio.apiclient.data.models.sports.calrinex.result.CalrinexResultModel
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import java.io.IOException
import java.util.Objects
import org.bouncycastle.crypto.CipherParameters
import components.ObservableSource
import components.Transport
import subtitle.HorizontalTextInVerticalContextSpan
import subtitle.RubySpan
import subtitle.SpanKeys
import subtitle.TextCue
import subtitle.TextEmphasisSpan
import callbacks.Completable

class SpanBundleMapper(
  @JvmField val mode: Int
) : LocationExtractor,
  ObservableSource,
  JalvedorMapper,
  Consumer2,
  Completable {

  /**
   * Fixes mode 6, so apply takes the CalrinexResultModel branch.
   */
  constructor(visitorKey: VisitorKey, isCodecExoPlayer: Boolean) : this(6)

  companion object {
    // Int arithmetic wraps on overflow, which is usual for hash mixing.
    @JvmStatic
    fun hashDouble(value: Double, seed: Int, mult: Int): Int = (value.hashCode() + seed) * mult

    // % keeps the dividend's sign: (2-5+10)%10 gives 7, but (2-15+10)%10 gives -3.
    @JvmStatic
    fun wrapIndex(size: Int, m1: Int, m2: Int, m3: Int): Int = (size - m1 + m2) % m3

    @JvmStatic
    fun hashBoolean(seed: Int, mult: Int, value: Boolean): Int = (value.hashCode() + seed) * mult

    @JvmStatic
    fun cachedValue(depth: Int, composer: Composer, skipping: Boolean): Any? {
      // Both changed() results are discarded, and the remembered value is read after the two
      // positional checks.
      composer.changed(skipping)
      composer.changed(depth)
      return composer.rememberedValue()
    }

    @JvmStatic
    fun <T> getFromEnd(i: Int, list: List<T>): T {
      // i = 1 yields the last element; i = 0 or i greater than size throws
      // IndexOutOfBoundsException.
      return list[list.size - i]
    }

    @JvmStatic
    fun concatClassName(clazz: Class<*>, prefix: String, suffix: String): String {
      // Class.toString puts "class " or "interface " before the name.
      return "$prefix$clazz$suffix"
    }

    @JvmStatic
    fun appendError(prefix: String, e: IOException): String {
      return "$prefix$e"
    }

    @JvmStatic
    fun addAlgorithmName(prefix: String, parameters: CipherParameters): String {
      // Uses the runtime class of parameters, not the declared type.
      return prefix + parameters.javaClass.name
    }

    @JvmStatic
    fun checkSizes(leftSize: Int, rightSize: Int, targetSize: Int, remainingBuffer: Int, capacity: Int) {
      FloatUtilsKt.verify(leftSize)
      FloatUtilsKt.verify(rightSize)
      FloatUtilsKt.verify(targetSize)
      FloatUtilsKt.verify(remainingBuffer)
      FloatUtilsKt.verify(capacity)
    }
  }

  // Redirect responses (3xx) carry the target in the Location header.
  override fun extractLocation(statusCode: Int, headers: LinkedHashMap<String, *>, body: String?): Any? {
    // Integer division sends every code from 300 to 399 into this case: 302/100 is 3, while
    // 404/100 is 4. The lookup is exact-case; a missing header gives null, and a non-String value
    // throws.
    return if (statusCode / 100 == 3) headers["Location"] as String? else null
  }

  override fun apply(t: Any?): Any? {

    // Mode 1 rebuilds a TextCue from a Bundle. Every other mode expects a CalrinexResultModel.
    when (mode) {
      1 -> {
        val bundle = t as Bundle
        val key = TextCue.KEY_TEXT
        val spanState = TextCue.Builder()
        (bundle.getCharSequence(TextCue.KEY_TEXT))?.also { spanText ->
          spanState.text = spanText
          // Spans are restored only when text exists. They are applied to a SpannableString copy,
          // which then replaces the plain text.
          bundle.getParcelableArrayList<Bundle>(TextCue.KEY_SPANS)?.also { spansBundle ->
            val spannable = SpannableString.valueOf(spanText)
            for (spanBundle in spansBundle) {
              val start = spanBundle.getInt(SpanKeys.KEY_START)
              val end = spanBundle.getInt(SpanKeys.KEY_END)
              val flags = spanBundle.getInt(SpanKeys.KEY_FLAGS)
              // The default of -1 means a missing type matches no branch, and unknown types are
              // silently skipped.
              val type = spanBundle.getInt(SpanKeys.KEY_TYPE, -1)
              val data = spanBundle.getBundle(SpanKeys.KEY_PARAMS)
              when (type) {
                // Types 1 and 2 throw NullPointerException when the params bundle is missing; type
                // 1 also throws when the ruby text is missing.
                1 -> spannable.setSpan(RubySpan(
                    Objects.requireNonNull(data!!.getString(RubySpan.KEY_TEXT)), data.getInt(RubySpan.KEY_POSITION)
                ), start, end, flags)

                2 -> spannable.setSpan(TextEmphasisSpan(
                    data!!.getInt(TextEmphasisSpan.KEY_MARK_SHAPE),
                    data.getInt(TextEmphasisSpan.KEY_MARK_FILL),
                    data.getInt(TextEmphasisSpan.KEY_POSITION)
                ), start, end, flags)

                3 -> spannable.setSpan(HorizontalTextInVerticalContextSpan(), start, end, flags)
              }
            }
            spanState.text = spannable
          }
        }

        bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT)
            ?.also { spanState.textAlignment = it as Layout.Alignment }

        bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT)
            ?.also { spanState.multiRowAlignment = it as Layout.Alignment }

        // A parcelled Bitmap wins. The byte array is decoded only when there is none, and
        // undecodable bytes leave bitmap null.
        bundle.getParcelable<Bitmap>(TextCue.KEY_BITMAP)
            ?.also { bitmap ->
              spanState.bitmap = bitmap
            } ?: run {

          bundle.getByteArray(TextCue.KEY_BITMAP_BYTES)?.also { bytes ->
            spanState.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
          }
        }

        // Line and line type are restored only as a pair; either key alone leaves both unset.
        if (bundle.containsKey(TextCue.KEY_LINE) &&
          bundle.containsKey(TextCue.KEY_LINE_TYPE)
        ) {
          spanState.line = bundle.getFloat(TextCue.KEY_LINE)
          spanState.lineType = bundle.getInt(TextCue.KEY_LINE_TYPE)
        }

        if (bundle.containsKey(TextCue.KEY_LINE_ANCHOR)) {
          spanState.lineAnchor = bundle.getInt(TextCue.KEY_LINE_ANCHOR)
        }

        if (bundle.containsKey(TextCue.KEY_POSITION)) {
          spanState.position = bundle.getFloat(TextCue.KEY_POSITION)
        }

        if (bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)) {
          spanState.positionAnchor = bundle.getInt(TextCue.KEY_POSITION_ANCHOR)
        }

        // Text size, like line, needs both keys.
        if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) &&
          bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)
        ) {
          spanState.textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE)
          spanState.textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE)
        }

        if (bundle.containsKey(TextCue.KEY_SIZE)) {
          spanState.size = bundle.getFloat(TextCue.KEY_SIZE)
        }

        if (bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)) {
          spanState.bitmapHeight = bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT)
        }

        if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
          spanState.windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR)
          spanState.windowColorSet = true
        }

        // This runs after the colour step, so windowColorSet ends true only when the colour key
        // exists and the flag is true; a colour with no flag stays unset.
        if (!bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false)) {
          spanState.windowColorSet = false
        }

        if (bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)) {
          spanState.verticalType = bundle.getInt(TextCue.KEY_VERTICAL_TYPE)
        }

        if (bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)) {
          spanState.shearDegrees = bundle.getFloat(TextCue.KEY_SHEAR_DEGREES)
        }

        return spanState.build()
      }

      else -> {
        // Any other input type throws ClassCastException.
        return (t as CalrinexResultModel).result
      }
    }
  }

  override fun invoke(o: Any?) {
    o as PlayerHolder
  }

  override fun getDataComponents(dataReceiver: Transport?): Any {
    // A new registrar is built on each call.
    return FirebaseInstallationsRegistrar().components
  }
}
