/*
 * Holds a user's two-factor and biometrics settings as one immutable value.
 */
package auth.settings

data class SecuritySettings(
	val twoFactorEnabled: Boolean,
	val biometricsStatus: BiometricsStatus,
	val biometricsEnabled: Boolean,
)
