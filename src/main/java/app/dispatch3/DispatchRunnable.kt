package app.dispatch3

import android.util.Log
import androidx.fragment.app.SpecialEffectsController
import com.appsflyer.internal.AFj1sSDK
import com.google.android.material.R
import com.google.android.material.datepicker.E_2
import com.google.android.material.datepicker.J_2
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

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
                val owner = (target as androidx.media3.exoplayer.audio.a_2).b.`this$0`
                owner.r.U(argument as X2.b_2)
                return
            }
            1 -> {
                val target = target as SpecialEffectsController.Operation
                val argument = argument as androidx.fragment.app.d_2.g_2
                if (Log.isLoggable("FragmentManager", 2)) {
                    target.toString()
                }
                target.c(argument)
                return
            }
            2 -> {
                AFj1sSDK.a(target as AFj1sSDK, argument as Runnable)
                return
            }
            else -> {
                val argument1 = argument as String
                val target1 = target as com.google.android.material.datepicker.e_2

                val txtInput1: TextInputLayout = target1.a
                val context = txtInput1.context

                // Spaces are replaced by non-breaking spaces so the error lines do not wrap inside a date
                val s2 = context.getString(R.string.mtrl_picker_invalid_format)
                val tmp = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), argument1.replace(' ', '\u00a0'))
                val s3 = context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example line formats a date built from J_2.d(), with its spaces made
                // non-breaking as well.
                val now = Date(J_2.d().timeInMillis)
                // The error has three lines: the heading, the expected format and the example.
                val errorMessage = "$s2\n$tmp\n${String.format(s3, target1.c.format(now).replace(' ', '\u00a0'))}"

                txtInput1.error = errorMessage

                val watcher = target1 as E_2
                watcher.j.error

                watcher.i.a()
            }
        }
    }
}
