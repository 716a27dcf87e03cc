/*
 * Finishes the streaming activity when the display returns to portrait, but only after it has been
 * landscape once; the activity's started field carries that flag between calls.
 */
package app.orientation

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import com.evdavio.commons.presentation.util.helpers.SimpleOrientationListener
import com.evdavio.feature.velderio.ui.views.activities.StreamingActivity

class StreamingOrientationListener(val activity: StreamingActivity) :
    SimpleOrientationListener(activity) {
    override fun onDisplayOrientation(orientation: Int) {
        when (orientation) {
            ORIENTATION_LANDSCAPE -> activity.started = true
            ORIENTATION_PORTRAIT -> {
                // A portrait reading before any landscape one leaves the activity open; other
                // orientation values are ignored.
                if (activity.started) {
                    activity.finish()
                }
            }
        }
    }
}
