/*
 * Turns each callback into an activity launch from the application context. Because that context
 * is not an activity, every intent adds FLAG_ACTIVITY_NEW_TASK. Three callbacks target fixed
 * screens by class: reset password, main and splash. Three more load their target by reflection
 * from activityClassName. One opens an external URL through ACTION_VIEW.
 */
package app.cta2

import android.content.Intent
import android.net.Uri
import app.callbacks9.MediaCallbacks
import app.compat.withHttps
import app.core.MainApplication
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/**
 * activityClassName must be a fully qualified class name that Class.forName can load.
 */
class AndroidNavigation(
    val appContext: MainApplication,
    val activityClassName: String,
    val appState: AppState
) : MediaCallbacks {

    override fun onPrepared() {
        appContext.run {
            startActivity(
                Intent(this, ResetPasswordActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * CLEAR_TOP reuses an existing MainActivity in the task and finishes the activities above it.
     * LEADERBOARD is passed under the productPage key.
     */
    override fun onBuffering() {
        appContext.run {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("productPage", "LEADERBOARD")
            )
        }
    }

    /**
     * uri may be null, in which case the splash intent carries no data.
     */
    override fun onMediaOpened(uri: Uri?) {
        appContext.run {
            startActivity(
                Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(uri)
            )
        }
    }

    override fun onMediaClosed(uri: Uri?) {
        // The class is looked up on every call. A name that does not resolve throws
        // ClassNotFoundException here, before anything is launched.
        val activityClass = Class.forName(activityClassName)
        appContext.run {
            startActivity(
                Intent(this, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(uri)
            )
        }
    }

    override fun onStopped() {
        // homeProduct is read when the callback fires, so the extra reflects the state at that
        // moment.
        val homeProduct = appState.homeProduct
        val activityClass = Class.forName(activityClassName)
        appContext.run {
            startActivity(
                Intent(this, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("productPage", homeProduct)
            )
        }
    }

    /**
     * The two longs go out as the sportId and eventId extras, with isLiveEvent fixed to true and
     * isVirtualEsportEvent fixed to false.
     */
    override fun onProgress(sportId: Long, eventId: Long) {
        val activityClass = Class.forName(activityClassName)
        appContext.run {
            startActivity(
                Intent(this, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("sportId", sportId)
                    .putExtra("eventId", eventId)
                    .putExtra("isLiveEvent", true)
                    .putExtra("isVirtualEsportEvent", false)
            )
        }
    }

    /**
     * withHttps is applied before parsing. If no installed app handles the URL, startActivity
     * throws ActivityNotFoundException.
     */
    override fun onMessage(externalUrl: String) {
        appContext.run {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(externalUrl.withHttps())
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

}
