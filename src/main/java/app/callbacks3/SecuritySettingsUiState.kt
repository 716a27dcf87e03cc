/*
 * An immutable snapshot of the security settings screen, including a navigate-back flag.
 */
package app.callbacks3

import auth.settings.BiometricsStatus

data class SecuritySettingsUiState(
    val is2FAEnabled: Boolean,
    val biometricsStatus: BiometricsStatus,
    val isBiometricsEnabled: Boolean,
    val navigateBack: Boolean,
)
