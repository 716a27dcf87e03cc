/*
 * Follows the display orientation of a race card header fragment: portrait turns its
 * playbackEnabled flag on and landscape turns it off, logging each change. Other orientation
 * values leave the flag alone.
 */
package app.velderio.listeners

import android.content.Context
import app.livestream.BaseStreamPresenter
import app.core.factory.Logger2
import com.evdavio.commons.presentation.util.helpers.SimpleOrientationListener
import com.evdavio.feature.velderio.ui.views.fragments.streaming.RaceCardHeaderFragment

class RaceCardOrientationListener(
    val fragment: RaceCardHeaderFragment<*>,
    context: Context?
) :
    SimpleOrientationListener(context!!) {

    override fun onDisplayOrientation(orientation: Int) {
        // 1 is portrait, 2 is landscape
        when (orientation) {
            1 -> {
                // The check keeps repeated portrait callbacks from setting the flag and logging
                // again.
                if (!fragment.playbackEnabled) {
                    fragment.playbackEnabled = true
                    Logger2.logger.debug("PORTRAIT MODE")
                }
            }

            2 -> {
                if (fragment.playbackEnabled) {
                    fragment.playbackEnabled = false
                    Logger2.logger.debug("LANDSCAPE MODE")
                }
            }
        }
    }
}
