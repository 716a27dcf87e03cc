/*
 * Builds a security settings snapshot from three sources: the account's two-factor flag, the
 * device's biometric capability and a stored biometrics-enabled flag. The two-factor flag is read
 * at once on the calling coroutine. The capability check and the storage read start as async
 * children of the given scope and run concurrently. Both results are awaited before
 * SecuritySettings is built.
 */
package securitysettings

import androidx.biometric.BiometricManager
import auth.settings.BiometricsStatus
import auth.settings.SecuritySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.core.factory.Logger2

class InitializeSecuritySettingsCoroutine(
    private val useCase: InitializeSecuritySettingsUseCase
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): SecuritySettings {
        val twoFactorDeferred = getIsTwoFactorAuthEnabled()
        val biometricStatusDeferred = coroutineScope.async {
            // Strong biometrics and the device PIN, pattern or password are both accepted, so a
            // device with only a screen lock can still report success.
            when (useCase.getBiometricStatusUseCase.biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    Logger2.appLogger.log("Biometric App can authenticate using biometrics.")
                    BiometricsStatus.AVAILABLE
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    Logger2.appLogger.log("Biometric features are currently unavailable.")
                    BiometricsStatus.NOT_AVAILABLE
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    Logger2.appLogger.log("Biometric is not enrolled, could add credentials.")
                    BiometricsStatus.NONE_ENROLLED
                }
                // Missing hardware and temporarily unavailable hardware both map to NOT_AVAILABLE;
                // only NONE_ENROLLED stays distinct, since the user could still enrol.
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    Logger2.appLogger.log("Biometric not available on this device.")
                    BiometricsStatus.NOT_AVAILABLE
                }
                else -> {
                    // Executed if e.g., BIOMETRIC_ERROR_UNSUPPORTED or BIOMETRIC_STATUS_UNKNOWN are returned.
                    BiometricsStatus.NOT_AVAILABLE
                }
            }
        }

        val getBiometricsEnabledDeferred = coroutineScope.async {
            getIsBiometricsEnabled()
        }

        val biometricStatus = biometricStatusDeferred.await()
        val biometricsEnabled = getBiometricsEnabledDeferred.await()

        return SecuritySettings(
            twoFactorEnabled = twoFactorDeferred,
            biometricsStatus = biometricStatus,
            biometricsEnabled = biometricsEnabled
        )
    }

    private fun getIsTwoFactorAuthEnabled(): Boolean {
        return useCase.accountManager.getCurrentState().settings.isSecondFactorEnabled
    }

    private fun getIsBiometricsEnabled(): Boolean {
        // A missing key reads as false, so biometrics stay off until a value is stored.
        return useCase.isBiometricEnabledUseCase.storage.getBoolean("BIOMETRICS_ENABLED", false)
    }
}
