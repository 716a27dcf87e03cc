package screens

import android.util.Log

/** Logs which screen (by class name and screen name) is shown. */
object ScreenTracker {
    @JvmStatic
    fun logScreenView(className: String, screenName: String) {
        Log.i("ScreenTracker", "screen_view $screenName ($className)")
    }

    /** A fragment's screen view; [screenName] falls back to the screen's number. */
    @JvmStatic
    fun trackFragment(screen: Int, fragment: Any, screenName: String?) {
        logScreenView(fragment.javaClass.name, screenName ?: "screen $screen")
    }

    /** The fragment's screen is no longer shown (its onStop). */
    @JvmStatic
    fun stopTracking(fragment: Any) {
        Log.i("ScreenTracker", "screen_end (${fragment.javaClass.name})")
    }
}
