/*
 * A small instance class serves as a clock and as a value source that reads one of several
 * measurement flags, with the kind fixed at construction. The companion holds stateless helpers
 * for locale tags, zero padding, rounding, distances, summing, filtering fatal throwables and
 * color formatting. None of the helpers share state, so they can be called in any order.
 */
package app.util2

import android.graphics.Color
import app.analytics2.Instantiator
import app.cashier.ClockSource
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.I5
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import content.CompositeContent
import values.ValueSource
import java.util.Locale
import kotlin.math.sqrt

class MiscUtils(val kind: Int) : CompositeContent, ClockSource, Instantiator, ValueSource {

  /**
   * Kind 10 matches none of the numbered cases, so getValue takes the else branch.
   */
  constructor() : this(10)

  override fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
  }

  // Reads the measurement flag selected by kind.
  override fun getValue(): Any? {
    // Only kind 3 converts its result with toInt; the other kinds return their flag value
    // unchanged.
    return when (kind) {
      1 -> (B5_2.b.get() as A5_2).g()
      2 -> (t4_2.b.get() as w4_2).d()
      3 -> (t4_2.b.get() as w4_2).i().toInt()
      else -> (I5.b.get() as L5_2).a()
    }
  }

  companion object {
    /**
     * Supported locale list.
     */
    @JvmStatic
    fun supportedLocales(): List<String> {
      // A new list is built on every call, mixing bare language codes with region or script forms
      // such as en_GB and sr_Latn_BA.
      return arrayOf("bg",
          "cs",
          "da",
          "de",
          "el",
          "en_GB",
          "es",
          "es_419",
          "et",
          "fr",
          "fr_CA",
          "hi",
          "hr",
          "hu",
          "id",
          "it",
          "ja",
          "kk",
          "ko",
          "lt_LT",
          "lv_LV",
          "nl",
          "no",
          "pl",
          "pt",
          "pt_BR",
          "ro",
          "ru",
          "sk",
          "sl",
          "sr_Latn_BA",
          "sv",
          "te",
          "th",
          "vi",
          "zh_CN",
          "zh_TW").toList()
    }

    @JvmStatic
    fun twoDigits(aNumber: Long): String {
      val num = aNumber.toString()
      // Only one-character strings are padded: 5 gives "05", 12 stays "12", and -5 stays "-5"
      // because its string has two characters.
      if (num.length == 1) {
        return "0$num"
      }
      return num
    }

    // Rounds half away from zero
    @JvmStatic
    fun round(value: Float): Int {
      // toInt truncates toward zero after the shift, so 2.5 gives 3, -2.5 gives -3, and 0.49
      // becomes 0.99, which gives 0.
      return (value + if (value < 0) -0.5f else 0.5f).toInt()
    }


    @JvmStatic
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
      // The Euclidean distance from (0,0) to (3,4) comes out as 5.0.
      val dx = (x1 - x2).toDouble()
      val dy = (y1 - y2).toDouble()
      return sqrt(dy * dy + dx * dx).toFloat()
    }

    @JvmStatic
    fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
      val dx = (x1 - x2).toDouble()
      val dy = (y1 - y2).toDouble()
      return sqrt(dy * dy + dx * dx).toFloat()
    }


    @JvmStatic
    fun sum(array: IntArray): Int {
      // An empty array yields 0.
      var sum = 0
      for (length in array) {
        sum += length
      }
      return sum
    }


    @JvmStatic
    fun rethrowFatal(e: Throwable) {
      // Virtual machine errors, ThreadDeath and linkage errors are rethrown; any other throwable
      // returns normally so that the caller can handle it.
      when (e) {
        is VirtualMachineError -> throw e
        is ThreadDeath -> throw e
        is LinkageError -> throw e
        else -> {
        }
      }
    }

    @JvmStatic
    fun colorToRgba(color: Int): String {
      // Locale.US keeps the decimal point a dot, and alpha is scaled to the range 0 to 1 with
      // three decimals, so 0xFFFF0000 gives "rgba(255,0,0,1.000)".
      return String.format(
          Locale.US,
          "rgba(%d,%d,%d,%.3f)",
          Color.red(color),
          Color.green(color),
          Color.blue(color),
          Color.alpha(color) / 255.0
      )
    }
  }
}
