/*
 * Serves as a Koin definition that builds SecuritySettingsViewModel by resolving both of its use
 * cases from the requesting scope. The parameters holder is ignored.
 */
package app.di3

import app.callbacks3.SecuritySettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import securitysettings.InitializeSecuritySettingsUseCase
import securitysettings.SetBiometricEnabledUseCase

class ServiceViewModelFactory : (Scope, ParametersHolder) -> SecuritySettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SecuritySettingsViewModel =
        SecuritySettingsViewModel(scope.get<InitializeSecuritySettingsUseCase>(), scope.get<SetBiometricEnabledUseCase>())
}
