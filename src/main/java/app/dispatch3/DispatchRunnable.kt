// The fragment library's SpecialEffectsController is internal to Kotlin callers (public on the JVM).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import android.util.Log
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import com.appsflyer.internal.AFj1sSDK
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * One Runnable serves several posted callbacks. type picks the branch and fixes what target and
 * argument must be, so a mismatched pair throws ClassCastException only when run() executes.
 */
class DispatchRunnable(
    val type: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        val argument = argument
        val target = target
        // Any type other than 0, 1 or 2 is handled as the date format error case.
        when (type) {
            0 -> {
                (target as AudioRendererEventListener.EventDispatcher).audioTrackReleased(argument as AudioSink.AudioTrackConfig)
                return
            }
            1 -> {
                val target = target as SpecialEffectsController.Operation
                val argument = argument as SpecialEffectsController.Effect
                if (Log.isLoggable("FragmentManager", 2)) {
                    target.toString()
                }
                target.completeEffect(argument)
                return
            }
            2 -> {
                AFj1sSDK.a(target as AFj1sSDK, argument as Runnable)
                return
            }
            else -> {
                val argument1 = argument as String
                // The date field's layout; the example date is shown in the default short format.
                val txtInput1: TextInputLayout = target as TextInputLayout
                val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                val context = txtInput1.context

                // Spaces are replaced by non-breaking spaces so the error lines do not wrap inside a date
                val s2 = context.getString(R.string.mtrl_picker_invalid_format)
                val tmp = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), argument1.replace(' ', '\u00a0'))
                val s3 = context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example line formats today's UTC date, with its spaces made non-breaking as
                // well.
                val now = Date(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
                // The error has three lines: the heading, the expected format and the example.
                val errorMessage = "$s2\n$tmp\n${String.format(s3, dateFormat.format(now).replace(' ', '\u00a0'))}"

                txtInput1.error = errorMessage

                txtInput1.error
            }
        }
    }
}
