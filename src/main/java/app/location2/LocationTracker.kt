/*
 * Tracks device location through a LocationListeners object built with this class's location and
 * NMEA callbacks. onLocationChanged stores each fix in a private state; getLocation returns that
 * stored fix, otherwise optionally the platform's last known network, then GPS, location. stop
 * unregisters the listener for both update kinds.
 */
package app.location2

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import rs.LocationListeners

@SuppressLint("MissingPermission")
class LocationTracker(private val mainHandler: Handler,
                      private val locationManager: LocationManager) {
    private var state : LocationState = LocationState.Idle
    private var fixCount = 0



    private val listener : LocationListeners = LocationListeners(
        this::onLocationChanged,
        this::onNmeaReceived
    )

    private var started = false
    var enabled = false


    fun getLocation(includeNetworkProvider : Boolean) : Location? {
        return when(val status = state) {
            is LocationState.RetrievedLocation -> {
                status.location
            }
            else -> {
                if (includeNetworkProvider) {
                    //Try network provider
                    val loc =
                        locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // GPS is queried only when the network provider has no cached fix, so the
                    // result can still be null.
                    loc ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                } else {
                    null
                }
            }
        }
    }

    fun stop() {
        locationManager.apply {
            when(state) {
                is LocationState.NmeaFix -> {
                    state = LocationState.Idle
                }
                else -> {}
            }

            try {
                // Exceptions from either removal are discarded, so stop never throws.
                removeUpdates(listener)
                removeNmeaListener(listener)
            } catch (ex: Exception) {

            }
        }
    }


    private fun onLocationChanged(location: Location) {
        // Stop listening once the fix is accurate enough
        if (location.accuracy <= 100.0f) {
            // stop only resets NmeaFix, so the fix below is still stored; accuracy 50 stops
            // updates, 150 keeps listening.
            stop()
        }
        state = LocationState.RetrievedLocation(location)
    }

    private fun onNmeaReceived() {
        fixCount = 1
    }

    private sealed class LocationState {
        object Idle : LocationState()
        data class RetrievedLocation(val location: Location) : LocationState()
        object NmeaFix : LocationState()
    }


}
