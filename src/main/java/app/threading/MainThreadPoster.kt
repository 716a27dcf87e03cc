package app.threading

import android.os.Handler
import android.os.Looper

/**
 * Runs functions on the main looper after a delay; each postDelayed call creates a new Handler.
 */
class MainThreadPoster {

    val mainHandler = Handler(Looper.getMainLooper())

    fun postDelayed(delayedFunction: () -> Unit, timeMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(delayedFunction, timeMillis)
    }
}
