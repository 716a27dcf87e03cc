/*
 * Exposes the security settings screen state as a read-only StateFlow that starts from defaults
 * and is filled in once by the initialize use case on a coroutine. Biometric toggles go through
 * biometricsTriggered, which stores the flag and then mirrors it in the state. Nothing shown here
 * changes navigateBack.
 */
package app.callbacks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import securitysettings.InitializeSecuritySettingsUseCase
import securitysettings.SetBiometricEnabledUseCase
import auth.settings.BiometricsStatus

class SecuritySettingsViewModel(
    initializeSecuritySettingsUseCase: InitializeSecuritySettingsUseCase,
    private val updateBiometricEnabledUseCase: SetBiometricEnabledUseCase
) : ViewModel() {

    /**
     * These defaults are visible to collectors until the init coroutine finishes, so the screen
     * first shows 2FA off.
     */
    private val uiState = MutableStateFlow(
        SecuritySettingsUiState(
            is2FAEnabled = false,
            biometricsStatus = BiometricsStatus.AVAILABLE,
            isBiometricsEnabled = false,
            navigateBack = false
        )
    )

    val state: StateFlow<SecuritySettingsUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // This copies the result's twoFactorEnabled, biometricsStatus and biometricsEnabled
            // into state. update keeps any other fields, such as navigateBack.
            with(initializeSecuritySettingsUseCase()) {
                uiState.update {
                    it.copy(
                        is2FAEnabled = twoFactorEnabled,
                        biometricsStatus = biometricsStatus,
                        isBiometricsEnabled = biometricsEnabled
                    )
                }
            }
        }
    }

    // Persists the biometrics preference and mirrors it in the UI state
    fun biometricsTriggered(enabled: Boolean) {
        viewModelScope.launch {
            updateBiometricEnabledUseCase.preferences.putBoolean("BIOMETRICS_ENABLED", enabled)
            // The state changes only after putBoolean returns, so the toggle follows the write.
            uiState.update { it.copy(isBiometricsEnabled = enabled) }
        }
    }
}
