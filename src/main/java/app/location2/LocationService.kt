package app.location2

import android.location.Geocoder

/**
 * Holds the platform geocoder; TransformCallable (mode 1) asks it for the address of a location.
 */
class LocationService(val geocoder: Geocoder)
