package navigation

import android.app.Activity
import android.content.Intent

/** Opens a screen event's target from the activity that shows the screen. */
object Router {
    fun navigate(activity: Activity, navigation: Intent) {
        activity.startActivity(navigation)
    }
}
