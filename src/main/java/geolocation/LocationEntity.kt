/*
 * A latitude and longitude pair as doubles, compared by value.
 */
package geolocation

data class LocationEntity(
    val latitude: Double,
    val longitude: Double
)
