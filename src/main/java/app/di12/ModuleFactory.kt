/*
 * Koin definition factory that builds LogOutUseCase from two sources: dependencies registered in
 * the resolving Koin scope and objects taken from the Dagger application component. The features
 * use case is assembled here from a new repository and feature flipper factory rather than looked
 * up. As a Function2 over Scope and ParametersHolder, it can be passed as a definition, like the
 * factories in ModuleDefinitions. The parameters are not used.
 */
package app.di12

import account.myaccount.usecase.LicenceIdRefresher
import account.myaccount.usecase.LogOutCallback
import account.myaccount.usecase.LogOutUseCase
import app.account.repository.MyAccountRepositoryImpl
import com.evdavio.bettingapp.DaggerApplicationBase
import features.FeatureFlipperFactory
import features.flags.GetFeaturesUseCase
import featuresdata.FeaturesRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleFactory : Function2<Scope, ParametersHolder, LogOutUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): LogOutUseCase {
        // The cast throws ClassCastException if the Android application is not a
        // DaggerApplicationBase.
        val appComponent = (scope.androidApplication() as DaggerApplicationBase).appComponent
        // Koin-registered dependencies are resolved through the resolving scope
        return scope.run {
            // Each call builds new FeaturesRepositoryImpl, GetFeaturesUseCase and
            // FeatureFlipperFactory objects. Whether the LogOutUseCase itself is shared depends on
            // how this definition is registered.
            LogOutUseCase(
                removeNotificationTokenUseCase = get<LogOutCallback>(),
                updateLicenceUseCase = get<LicenceIdRefresher>(),
                getFeaturesUseCase = GetFeaturesUseCase(
                    repository = FeaturesRepositoryImpl(
                        service = appComponent.featuresApiServiceProvider.get(),
                    ),
                    updateFeatureFlippersUseCase = FeatureFlipperFactory(
                        appVersion = appComponent.comparableVersionProvider.get(),
                        updateFeatures = appComponent.flagsRepository(),
                        updateNewFeatures = appComponent.flagsController(),
                        featureFlag = appComponent.run {
                            // featureFlag() is read from the component separately for the flipper
                            // factory and for the use case below.
                            featureFlag()
                        },
                    ),
                ),
                myAccountRepository = get<MyAccountRepositoryImpl>(),
                accountManagerProxy = appComponent.accountManagerProxy(),
                secureLocalStorage = appComponent.secureLocalStorage(),
                localStorage = appComponent.localStorage(),
                trackData = appComponent.analyticsTracker(),
                featureFlag = appComponent.run {
                    featureFlag()
                },
                customerChat = appComponent.getSessionManager(),
            )
        }
    }
}
