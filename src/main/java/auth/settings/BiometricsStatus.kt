package auth.settings

/**
 * What the device offers for biometric sign-in, as InitializeSecuritySettingsCoroutine maps
 * BiometricManager's answer.
 */
enum class BiometricsStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    NONE_ENROLLED,
}
