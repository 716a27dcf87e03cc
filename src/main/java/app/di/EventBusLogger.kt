/*
 * Adapts EventBus logging to Android's Log under the tag "EventBus", translating java.util.logging
 * levels into Android priorities through toAndroidLogPriority. The same class acts as a
 * FlagSupplier whose get and supply read one measurement flag source picked by kind. The companion
 * holds unrelated static helpers for text color, character checks, table check boxes,
 * theme-dependent values, integer mixing and key packing. The only instance state is the immutable
 * kind, so instances can be shared across threads without coordination.
 */
package app.di

import android.util.Log
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.compose.ui.graphics.luminance
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.I5
import com.google.android.gms.internal.measurement.L5_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.z4_2
import org.greenrobot.eventbus.Logger
import app.common.FlagSupplier
import java.util.logging.Level
import app.analytics2.Instantiator
import theme.BackgroundColorLocals
import theme.ThemeLocals
import theme.ThemeSettings

class EventBusLogger(@JvmField val kind: Int) : Instantiator, Logger, FlagSupplier {
    override fun log(level: Level, message: String, thrown: Throwable) {
        // Messages at Level.OFF are dropped, and any other level, including custom ones, is mapped
        // by its integer value.
        if (level != Level.OFF) {
            // The stack trace is appended after a newline so that message and trace go out as one
            // log entry.
            Log.println(toAndroidLogPriority(level), "EventBus", message + "\n" + Log.getStackTraceString(thrown))
        }
    }

    override fun log(level: Level, message: String) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", message)
        }
    }

    /** The flag's value as a [FlagSupplier] reads it: the same source as [supply]. */
    override fun get(): Any = supply()

    // kind selects which measurement flag source is read
    override fun supply(): Any {
        // Kinds 2, 3 and 4 each read their own source, and every other kind, including 0 and 1,
        // falls to the default branch.
        return when (kind) {
            2 -> (B5_2.b.get() as A5_2).h()
            3 -> (z4_2.b.get() as C4_2).e()
            4 -> (t4_2.b.get() as w4_2).c0()
            else -> (I5.b.get() as L5_2).f()
        }
    }

    companion object {
        @JvmStatic
        fun setTextColor(textView: TextView, highlighted: Boolean) {
            if (highlighted) {
                // Colors are resolved against the view's own context, so any theme-dependent
                // resource values follow that context.
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.sgds__text_info))
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.sgds__text_default))
            }
        }

        // True when the text holds a letter or any non-ASCII character
        @JvmStatic
        fun Check(text: String): Boolean {
            var hasLetter = false
            var index = 0
            while (true) {
                if (index >= text.length) {
                    break
                }
                val charAt = text[index]
                // Any char with code 128 or above counts even when it is not a letter, so digits
                // and ASCII punctuation alone give false: "12-3" returns false, "12é" returns true
                // at index 2, and an empty string returns false.
                if (charAt.code >= 128 || Character.isLetter(charAt)) {
                    hasLetter = true
                    break
                }
                index++
            }
            return hasLetter
        }

        // Sets the first check box of every table row to the given state
        @JvmStatic
        fun setAllChecked(tableLayout: TableLayout, checked: Boolean) {
            var index = 0
            while (index < tableLayout.childCount) {
                val childAt = tableLayout.getChildAt(index)
                    ?: throw IndexOutOfBoundsException()
                // Every child must be a TableRow or the cast throws; a row with no children makes
                // first() throw NoSuchElementException, and a row whose first child is not a
                // CheckBox is skipped.
                val next = (childAt as TableRow)
                val children = next.children
                val findFirst = children.first()
                val checkBox: CompoundButton? = if (findFirst is CheckBox) findFirst else null
                checkBox?.isChecked = checked
                index++
            }
        }

        // Picks one of two values from the theme and the luminance of the background color
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun setBackgroundColor(lightColor: Float, darkColor: Float, composer: Composer): Float {
            val backgroundColor = composer.consume(BackgroundColorLocals.localBackgroundColor) as Color
            // lightColor is chosen when the background contrasts with the theme: a dark theme with
            // luminance above 0.5, or a light theme with luminance below 0.5; luminance of exactly
            // 0.5 gives darkColor in both themes.
            return if (if ((composer.consume(ThemeLocals.localThemeSettings) as ThemeSettings).isDark()) {
                    backgroundColor.luminance() > 0.5
                } else {
                    backgroundColor.luminance() < 0.5
                }
            ) lightColor else darkColor
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val intValue = level.intValue()
            // FINEST and FINER (below 500) map to VERBOSE 2, FINE and CONFIG to DEBUG 3, INFO
            // (800) to 4, WARNING (900) to WARN 5, and SEVERE (1000) and above to ERROR 6.
            return when {
                intValue < 800 -> when {
                    intValue < 500 -> 2
                    else -> 3
                }
                intValue < 900 -> 4
                intValue < 1000 -> 5
                else -> 6
            }
        }

        // Murmur3-style bit mixing of the value
        @JvmStatic
        fun hashCode(value: Int): Int {
            // Both multiplications wrap on overflow, and the rotation moves high bits into the low
            // half before the second multiply; equal inputs always give equal outputs, and 0 maps
            // to 0.
            return Integer.rotateLeft((value * -862048943).toInt(), 15) * 461845907
        }

        // Places the key code in the upper 32 bits
        @JvmStatic
        fun packKeyCode(keyCode: Int): Long {
            // The low half is always zero because 0L masked is 0, and shifting by 32 discards the
            // sign-extension bits; for example, keyCode 5 gives 5 shl 32 = 21474836480.
            return (keyCode.toLong() shl 32) or (0L and 4294967295L)
        }
    }
}
