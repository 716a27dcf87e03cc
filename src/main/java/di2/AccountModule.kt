/*
 * Builds a Koin module that registers four factory definitions for the biometric and
 * security-settings use cases. Each factory class gets its dependencies from the resolving scope
 * and builds a new instance. InitializeSecuritySettingsUseCase depends on two of the other use
 * cases registered here, so all of them must stay in the same graph. The other two use cases
 * depend on KeyValueStore, and it and AccountManagerProxy must come from another module.
 */
package di2

import androidx.biometric.BiometricManager
import app.di.providers.GeneralUtils
import app.storage2.KeyValueStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope
import securitysettings.GetBiometricStatusUseCase
import securitysettings.InitializeSecuritySettingsUseCase
import securitysettings.IsBiometricEnabledUseCase
import securitysettings.SetBiometricEnabledUseCase

internal object AccountModule {
  /**
   * Factory definitions give a new instance on every get, so no use case is shared between
   * callers.
   */
  val scope: Module = GeneralUtils.buildModule { it.factory(definition = GatewayFactory()); it.factory(definition = RepositoryFactory()); it.factory(definition = StoreFactory()); it.factory(definition = AccountControllerFactory()) }

  class GatewayFactory : Function2<Scope, a_2, GetBiometricStatusUseCase> {
    @Override
    override fun invoke(scope: Scope, parametersHolder: a_2): GetBiometricStatusUseCase {
      // BiometricManager is built from the application context that the Koin Android setup
      // provides.
      return GetBiometricStatusUseCase(BiometricManager.from(scope.androidContext()))
    }
  }

  class RepositoryFactory : Function2<Scope, a_2, IsBiometricEnabledUseCase> {
    @Override
    override fun invoke(scope: Scope, parametersHolder: a_2): IsBiometricEnabledUseCase {
      // Koin throws if KeyValueStore has no definition, so this use case cannot be resolved
      // without it.
      val instance: Any = scope.get(KeyValueStore::class)
      val keyValueStore: KeyValueStore = instance as KeyValueStore
      return IsBiometricEnabledUseCase(keyValueStore)
    }
  }

  class StoreFactory : Function2<Scope, a_2, SetBiometricEnabledUseCase> {
    @Override
    override fun invoke(scope: Scope, parametersHolder: a_2): SetBiometricEnabledUseCase {
      val instance: Any = scope.get(KeyValueStore::class)
      val keyValueStore: KeyValueStore = instance as KeyValueStore
      return SetBiometricEnabledUseCase(keyValueStore)
    }
  }

  class AccountControllerFactory : Function2<Scope, a_2, InitializeSecuritySettingsUseCase> {
    @Override
    override fun invoke(scope: Scope, parametersHolder: a_2): InitializeSecuritySettingsUseCase {
      val obj: Any = scope.get(AccountManagerProxy::class)
      val accountManagerProxy: AccountManagerProxy = obj as AccountManagerProxy
      // The two use cases are resolved by their classes, as above.
      val statusClass = GetBiometricStatusUseCase::class
      // This resolves through GatewayFactory, so each initialize use case gets its own status use
      // case and biometric manager.
      val statusInstance: Any = scope.get(statusClass)
      val getBiometricStatusUseCase: GetBiometricStatusUseCase = statusInstance as GetBiometricStatusUseCase
      val enabledClass = IsBiometricEnabledUseCase::class
      // This resolves through RepositoryFactory, which fetches KeyValueStore from the same scope
      // again.
      val enabledInstance: Any = scope.get(enabledClass)
      return InitializeSecuritySettingsUseCase(accountManagerProxy, getBiometricStatusUseCase, enabledInstance as IsBiometricEnabledUseCase)
    }
  }
}
