/*
 * A closed set of one-off user actions on the security settings screen: opening sub-screens,
 * unlocking biometrics, and pressing back.
 */
package app.callbacks3

sealed interface SecuritySettingsEvent {
    data object OpenActiveSessions : SecuritySettingsEvent
    data object OpenChangePassword : SecuritySettingsEvent
    data object UnlockBiometric : SecuritySettingsEvent
    data object OpenPasskeys : SecuritySettingsEvent
    data object Open2FAOptin : SecuritySettingsEvent
    data object Open2FASettings : SecuritySettingsEvent
    data object BackPressed : SecuritySettingsEvent
}
