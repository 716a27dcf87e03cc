/*
 * Updates the splash screen once the user-location check has a result. Loading ends, and the
 * progress, footer and secondary views are hidden. One of three layouts is then shown: a timeout
 * gives a tappable message and a Play Store button, missing permissions gives an allow button, and
 * any other result shows only the header text. Because it changes views, it must run on the
 * Android main thread.
 */
package app.splash

import android.text.method.ScrollingMovementMethod
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

class SplashResolutionRunnable(
    private val splashActivity: SplashActivity,
    private val geoLocationCheckResult: Int
) : Runnable {

    override fun run() {
        splashActivity.isLoading = false
        splashActivity.secondaryTextView.makeGone()
        splashActivity.footerView.makeGone()
        splashActivity.progressBar.makeGone()
        // The resolution arrives as the ordinal of UserLocationResolution
        when (geoLocationCheckResult) {
            // Matching on ordinal ties each branch to the declaration order of
            // UserLocationResolution, so reordering its constants changes which branch a given int
            // picks.
            UserLocationResolution.TIMEOUT.ordinal -> {
                splashActivity.versionTextView.makeVisible()
                splashActivity.footerLinkView.makeGone()
                splashActivity.headerTextView.makeGone()
                splashActivity.versionTextView.movementMethod = ScrollingMovementMethod()
                splashActivity.messageView.makeVisible()
                splashActivity.messageView.setOnClickListener {
                    splashActivity.onTimedOutMessageClicked()
                }
                splashActivity.actionView.setText(2132084894)
                splashActivity.actionView.makeVisible()
                splashActivity.actionView.setOnClickListener {
                    splashActivity.onNavigateToPlayStoreButtonClicked()
                }
            }
            UserLocationResolution.PERMISSIONS_MISSING.ordinal -> {
                splashActivity.headerTextView.makeGone()
                splashActivity.versionTextView.makeGone()
                splashActivity.footerLinkView.movementMethod = ScrollingMovementMethod()
                splashActivity.footerLinkView.makeVisible()
                splashActivity.messageView.makeGone()
                splashActivity.actionView.setText(2132084881)
                splashActivity.actionView.makeVisible()
                splashActivity.actionView.setOnClickListener {
                    splashActivity.onAllowClicked()
                }
            }
            else -> {
                // As in the other branches, all five views get an explicit visibility, so nothing
                // carries over from an earlier run. Here the action view is hidden, which leaves
                // no button to tap.
                splashActivity.headerTextView.movementMethod = ScrollingMovementMethod()
                splashActivity.headerTextView.makeVisible()
                splashActivity.versionTextView.makeGone()
                splashActivity.footerLinkView.makeGone()
                splashActivity.messageView.makeGone()
                splashActivity.actionView.makeGone()
            }
        }
    }
}
