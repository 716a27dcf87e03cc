/*
 * Holds the BiometricManager that InitializeSecuritySettingsCoroutine queries directly; it
 * declares no methods.
 */
package securitysettings

import androidx.biometric.BiometricManager

class GetBiometricStatusUseCase(
    val biometricManager: BiometricManager,
) {

}
