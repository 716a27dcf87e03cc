package di2

import Cj.g_2
import app.storage2.KeyValueStore
import biometrics.BiometricsChecker
import com.evdavio.core.accountmanager.AccountManagerProxy
import declarations.ModuleDeclarations
import kotlin.jvm.internal.K_2
import reflection.ClassLookup
import securitysettings.GetBiometricStatusUseCase
import securitysettings.InitializeSecuritySettingsUseCase
import securitysettings.IsBiometricEnabledUseCase
import securitysettings.SetBiometricEnabledUseCase

internal object AccountModule {
  val scope: ay.a_2 = g_2.l(ModuleDeclarations(8))

  /**
   * Each factory resolves an untyped instance from scope and casts it, so a mismatched
   * registration throws ClassCastException. parametersHolder is never read.
   */
  class GatewayFactory : Function2<fy.a_2, cy.a_2, GetBiometricStatusUseCase> {
    @Override
    override fun invoke(scope: fy.a_2, parametersHolder: cy.a_2): GetBiometricStatusUseCase {
      val instance: Any = scope.c(null, null, ClassLookup.kotlinClass(K_2.a, BiometricsChecker::class.java, scope, "clazz"))
      val biometricsChecker: BiometricsChecker = instance as BiometricsChecker
      return GetBiometricStatusUseCase(biometricsChecker)
    }
  }

  /**
   * This factory and StoreFactory both depend only on KeyValueStore, resolved the same way.
   */
  class RepositoryFactory : Function2<fy.a_2, cy.a_2, IsBiometricEnabledUseCase> {
    @Override
    override fun invoke(scope: fy.a_2, parametersHolder: cy.a_2): IsBiometricEnabledUseCase {
      val instance: Any = scope.c(null, null, ClassLookup.kotlinClass(K_2.a, KeyValueStore::class.java, scope, "clazz"))
      val keyValueStore: KeyValueStore = instance as KeyValueStore
      return IsBiometricEnabledUseCase(keyValueStore)
    }
  }

  class StoreFactory : Function2<fy.a_2, cy.a_2, SetBiometricEnabledUseCase> {
    @Override
    override fun invoke(scope: fy.a_2, parametersHolder: cy.a_2): SetBiometricEnabledUseCase {
      val instance: Any = scope.c(null, null, ClassLookup.kotlinClass(K_2.a, KeyValueStore::class.java, scope, "clazz"))
      val keyValueStore: KeyValueStore = instance as KeyValueStore
      return SetBiometricEnabledUseCase(keyValueStore)
    }
  }

  /**
   * Resolves AccountManagerProxy first, then the two use cases. Those come from whatever the scope
   * holds for them rather than being built here, so they follow the other factories' wiring.
   */
  class AccountControllerFactory : Function2<fy.a_2, cy.a_2, InitializeSecuritySettingsUseCase> {
    @Override
    override fun invoke(scope: fy.a_2, parametersHolder: cy.a_2): InitializeSecuritySettingsUseCase {
      val reflectionFactory = K_2.a
      val obj: Any = scope.c(null, null, ClassLookup.kotlinClass(reflectionFactory, AccountManagerProxy::class.java, scope, "clazz"))
      val accountManagerProxy: AccountManagerProxy = obj as AccountManagerProxy
      // Goes through reflectionFactory.b directly, unlike the ClassLookup.kotlinClass path used
      // above.
      val statusClass = reflectionFactory.b(GetBiometricStatusUseCase::class.java)
      val statusInstance: Any = scope.c(null, null, statusClass)
      val getBiometricStatusUseCase: GetBiometricStatusUseCase = statusInstance as GetBiometricStatusUseCase
      val enabledClass = reflectionFactory.b(IsBiometricEnabledUseCase::class.java)
      val enabledInstance: Any = scope.c(null, null, enabledClass)
      return InitializeSecuritySettingsUseCase(accountManagerProxy, getBiometricStatusUseCase, enabledInstance as IsBiometricEnabledUseCase)
    }
  }
}
