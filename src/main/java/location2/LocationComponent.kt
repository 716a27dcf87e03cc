/*
 * Injects dependencies into LocationActivity and hands out a LocationTrackingLifecycleOwner
 * through getRouter.
 */
package location2

import app.location.tracking.LocationTrackingLifecycleOwner
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity

interface LocationComponent {
    fun inject(activity: LocationActivity)
    fun getRouter(): LocationTrackingLifecycleOwner
}
