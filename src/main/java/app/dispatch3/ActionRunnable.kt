package app.dispatch3

import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.audio.AudioSink
import com.appsflyer.internal.AFj1sSDK
import rq.`j_2$a`
import y.f0_2

/**
 * Same scheme as DispatchRunnable: type selects the branch and the casts, and any type above 5 is
 * treated as the y.j_2 callback.
 */
class ActionRunnable(
    val type: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        val argument = argument
        val target = target
        when (type) {
            0 -> {
                val owner = (target as androidx.media3.exoplayer.audio.a_2).b.`this$0`
                owner.r.m(argument as AudioSink.a_2)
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
                AFj1sSDK.e(target as AFj1sSDK, argument as Runnable)
                return
            }
            3 -> {
                val target = target as Runnable
                val future = (argument as `j_2$a`).`this$0`
                // Exactly one of n(null) or o(e2) reports the outcome to the future. Only
                // Exception is caught, so an Error thrown by target escapes without reaching o.
                try {
                    target.run()
                    future.n(null)
                } catch (e2: Exception) {
                    future.o(e2)
                }
                return
            }
            4 -> {
                (target as s.r_2.b_2).a.onClosed(argument as CameraDevice)
                return
            }
            5 -> {
                (target as wq.w_2).a(argument as Eq.f_2)
                return
            }
            else -> {
                val callbackInfo = argument as y.j_2
                (target as f0_2.e_2).b(callbackInfo)
                return
            }
        }
    }
}
