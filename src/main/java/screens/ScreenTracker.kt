package screens

import android.util.Log

/** Logs which screen (by class name and screen name) is shown. */
object ScreenTracker {
    @JvmStatic
    fun logScreenView(className: String, screenName: String) {
        Log.i("ScreenTracker", "screen_view $screenName ($className)")
    }
}
