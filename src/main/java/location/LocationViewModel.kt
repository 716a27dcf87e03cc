package location

import androidx.lifecycle.ViewModel
import app.compat.SingleLiveEvent
import app.location.tracking.LocationTrackingLifecycleOwner
import com.evdavio.feature.location.ui.presentation.activity.PermissionResult
import javax.inject.Inject

/**
 * Behind the location screen's dialog: what the user's answer to the dialog leads to. The
 * tracking router is the one the location component hands out; the screen restarts it once the
 * user has fixed the location settings or granted the permissions.
 */
class LocationViewModel @Inject constructor(
    private val router: LocationTrackingLifecycleOwner,
) : ViewModel() {

    /** The dialog the screen shows, from the intent's argument. */
    enum class LocationType { LOCATION, PERMISSION, DENIED, ERROR }

    /** true: open the system location settings; false: close the screen. */
    val locationEvents = SingleLiveEvent<Boolean>()

    /** Finished closes the screen; Required asks for the location permissions. */
    val permissionsEvents = SingleLiveEvent<PermissionResult>()

    /** Any event closes the screen. */
    val errorEvent = SingleLiveEvent<Unit>()

    fun startTrackingOwner() {
        router.start()
    }

    fun onDialogNegativeClick() {
        locationEvents.value = false
    }

    fun onDialogPositiveClick(type: LocationType) {
        when (type) {
            LocationType.LOCATION -> locationEvents.value = true
            LocationType.PERMISSION -> permissionsEvents.value = PermissionResult.Required
            LocationType.DENIED -> permissionsEvents.value = PermissionResult.Finished
            LocationType.ERROR -> errorEvent.value = Unit
        }
    }
}
