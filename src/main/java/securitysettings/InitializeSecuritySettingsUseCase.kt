/*
 * Bundles the account manager and biometric use cases that InitializeSecuritySettingsCoroutine
 * reads. coroutineScope returns only after both async checks finish. A failure in either cancels
 * the other and is rethrown to the caller.
 */
package securitysettings

import auth.settings.SecuritySettings
import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.coroutineScope

class InitializeSecuritySettingsUseCase(
    val accountManager: AccountManagerProxy,
    val getBiometricStatusUseCase: GetBiometricStatusUseCase,
    val isBiometricEnabledUseCase: IsBiometricEnabledUseCase
) {

    /** Runs InitializeSecuritySettingsCoroutine in a scope of its own. */
    suspend operator fun invoke(): SecuritySettings = coroutineScope { InitializeSecuritySettingsCoroutine(this@InitializeSecuritySettingsUseCase)(this) }
}
