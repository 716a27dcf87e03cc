/*
 * Performs one deferred action on an untyped target chosen by a type code: finishing an activity,
 * freeing a native Yuv buffer, rebuilding stepper steps, refreshing a fragment's visibility, or
 * counting a CountdownHolder down. Code 5 throws, and every code above 5 takes the countdown path.
 */
package app.tasks

import android.app.Activity
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1kSDK
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationsListFragment
import com.evdavio.feature.auth.ui.views.custom.stepper.StepperView
import io.github.crow_misia.libyuv.Yuv
import java.nio.ByteBuffer
import countdown.CountdownHolder

class DeferredCleanupRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as Activity).finish()
            1 -> Yuv.freeNativeBuffer(target as ByteBuffer)
            2 -> StepperView.rebuildSteps(target as StepperView)
            3 -> AFb1rSDK.f(target as AFd1kSDK)
            4 -> (target as KYCOccupationsListFragment).updateVisibility()
            5 -> throw IllegalStateException("unknown kind")
            else -> {
                // Counts down once; the listener is told when zero is reached
                val holder = target as CountdownHolder
                // The new count is stored before it is checked. For example, a count of 1 becomes
                // 0 and the listener fires once; another run makes it -1 and throws with that
                // value instead.
                val count = holder.count - 1
                holder.count = count
                if (count <= 0) {
                    if (count < 0) {
                        throw IllegalStateException(holder.count.toString())
                    }
                    holder.listener.onCountdownFinished()
                }
            }
        }
    }
}
