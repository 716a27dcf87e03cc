/*
 * Three permission states as data objects, so a when over them can be exhaustive.
 */
package geolocation

sealed class PermissionState {
    data object Required : PermissionState()
    data object Allowed : PermissionState()
    data object Denied : PermissionState()
}
