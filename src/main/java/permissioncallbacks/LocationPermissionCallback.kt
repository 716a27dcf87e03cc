package permissioncallbacks

import androidx.activity.result.ActivityResultCallback
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.evdavio.feature.splash.ui.view.activities.SplashActivity

/**
 * One denied location permission shows the permissions-missing state; otherwise (an empty answer included) the
 * user's location is resolved again.
 */
class LocationPermissionCallback(private val activity: SplashActivity, private val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.any { !it }) {
            activity.setTabPosition(UserLocationResolution.PERMISSIONS_MISSING.ordinal)
        } else {
            activity.presenter.retryLocationActions()
        }
    }
}
