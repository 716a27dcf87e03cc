package splashcallbacks

import androidx.activity.result.ActivityResultCallback
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/** Once the notification permission has been answered, either way, the splash screen hands on to the app. */
class NotificationPermissionCallback(private val activity: SplashActivity, private val kind: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        activity.refreshOdds()
    }
}
