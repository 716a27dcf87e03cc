package common

import android.os.Looper

/** Thread checks of the camera callbacks: the capture state is only touched on the main thread. */
object ThreadChecks {

    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
