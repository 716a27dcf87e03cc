package securitysettings

import com.evdavio.core.accountmanager.AccountManagerProxy

/**
 * Groups the three dependencies that InitializeSecuritySettingsCoroutine reads; adds no behaviour
 * itself.
 */
class InitializeSecuritySettingsUseCase(
    val accountManager: AccountManagerProxy,
    val getBiometricStatusUseCase: GetBiometricStatusUseCase,
    val isBiometricEnabledUseCase: IsBiometricEnabledUseCase
) {

}
