/*
 * An immutable snapshot of four push flags: user setting, permission, privacy feature and token
 * registration.
 */
package app.push2

data class PushNotificationStatus(
        val isUserNotificationsEnabled: Boolean,
        val isPushPermissionGranted: Boolean,
        val isPushPrivacyFeatureEnabled: Boolean,
        val isPushTokenRegistered: Boolean
)
