package rs

import android.location.Location
import android.location.LocationListener
import android.location.OnNmeaMessageListener

/** One listener for a location manager's fixes and NMEA messages, handing each to its function. */
class LocationListeners(
    private val onLocation: (Location) -> Unit,
    private val onNmea: () -> Unit,
) : LocationListener, OnNmeaMessageListener {
    override fun onLocationChanged(location: Location) = onLocation(location)

    override fun onNmeaMessage(message: String?, timestamp: Long) = onNmea()
}
