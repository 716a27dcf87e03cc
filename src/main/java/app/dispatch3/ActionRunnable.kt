// The fragment library's SpecialEffectsController is internal to Kotlin callers (public on the JVM).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import android.hardware.camera2.CameraDevice
import android.util.Log
import androidx.fragment.app.SpecialEffectsController
import androidx.core.util.Consumer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import com.appsflyer.internal.AFj1sSDK
import com.google.common.util.concurrent.SettableFuture

/**
 * Same scheme as DispatchRunnable: type selects the branch and the casts, and any type above 5 hands
 * argument to a Consumer.
 */
class ActionRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        val argument = argument
        val target = target
        when (type) {
            0 -> {
                (target as AudioRendererEventListener.EventDispatcher).audioTrackInitialized(argument as AudioSink.AudioTrackConfig)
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
                AFj1sSDK.e(target as AFj1sSDK, argument as Runnable)
                return
            }
            3 -> {
                val target = target as Runnable
                @Suppress("UNCHECKED_CAST")
                val future = argument as SettableFuture<Any?>
                // Exactly one of set(null) or setException(e2) reports the outcome to the future.
                // Only Exception is caught, so an Error thrown by target escapes without reaching it.
                try {
                    target.run()
                    future.set(null)
                } catch (e2: Exception) {
                    future.setException(e2)
                }
                return
            }
            4 -> {
                (target as CameraDevice.StateCallback).onClosed(argument as CameraDevice)
                return
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<Any?>).accept(argument)
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Consumer<Any?>).accept(argument)
                return
            }
        }
    }
}
