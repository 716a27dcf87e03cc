/*
 * Results of the geolocation permission flow; every subclass shares a mutable translations field,
 * null until assigned.
 */
package geolocation

sealed class PermissionResult {
    var translations: GeolocationTranslationsEntity? = null

    data class RequiredWithInterval(val intervalTime: Long?) : PermissionResult()

    data class DeniedWithMessage(val message: String? = null) : PermissionResult()

    object Idle : PermissionResult()
}
