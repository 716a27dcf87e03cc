/*
 * Holds four translated text values for the geolocation flow, compared by value.
 */
package geolocation

data class GeolocationTranslationsEntity(
    val denied: String,
    val permission: String,
    val error: String,
    val location: String
)
