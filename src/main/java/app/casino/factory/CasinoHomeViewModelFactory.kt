/*
 * Creates the casino home HomeViewModel and pulls twelve dependencies from injected providers on
 * each get call. Several providers are component-specific classes whose results are cast to the
 * expected type. Some names do not match what they feed: the settings provider supplies the
 * account manager, the client provider supplies the navigator, and the session store provider
 * supplies the feature flag. The casts run at creation, so a wrong binding surfaces as
 * ClassCastException when the view model is requested.
 */
package app.casino.factory

import banners.BannersUseCase
import bannersdi.BannersUseCaseFactory
import casino.injection.CasinoComponentImpl
import app.analytics2.MeasurementValueProvider as CasinoModule
import app.casino.lobby.BannerLocationResolver
import app.casino.lobby.CategoriesFallback
import app.casino.lobby.GetAccountCategoriesUseCase
import app.casino.lobby.GetSuppliersUseCase
import app.casino.lobby.GetTranslationsUseCase
import app.casino.lobby.UpdateDataFromRemoteUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.flags.FeatureFlag
import dagger.internal.Factory
import javax.inject.Provider
import cta.CtaProcessorRegistry as Navigator
import app.rx2.SchedulerProvider
import dagger.internal.Provider as DaggerProvider

/**
 * clearDatabaseUseCaseProvider supplies a CategoriesFallback and getBannersLocationUseCaseProvider
 * supplies a BannerLocationResolver; go by the types, not the field names.
 */
class CasinoHomeViewModelFactory(
    val module: CasinoModule,
    val schedulerProvider: Provider<SchedulerProvider>,
    val bannersUseCaseProvider: BannersUseCaseFactory,
    val accountManagerProvider: CasinoComponentImpl.SettingsProvider,
    val navigatorProvider: CasinoComponentImpl.ClientProvider,
    val gameLauncherProvider: Provider<GameLauncher>,
    val updateDataFromRemoteUseCaseProvider: Provider<UpdateDataFromRemoteUseCase>,
    val getCategoriesUseCaseProvider: Provider<GetAccountCategoriesUseCase>,
    val getSuppliersUseCaseProvider: Provider<GetSuppliersUseCase>,
    val clearDatabaseUseCaseProvider: Provider<CategoriesFallback>,
    val getBannersLocationUseCaseProvider: Provider<BannerLocationResolver>,
    val getTranslationsUseCaseProvider: DaggerProvider<GetTranslationsUseCase>,
    val featureFlagProvider: CasinoComponentImpl.SessionStoreProvider
) : Factory<HomeViewModel> {

    override fun get(): HomeViewModel {
        // Twelve positional arguments follow HomeViewModel's constructor order, and the module is
        // not among them, so adding or reordering a constructor parameter means changing this list
        // to match.
        return HomeViewModel(
            schedulerProvider.get(),
            bannersUseCaseProvider.get() as BannersUseCase,
            accountManagerProvider.get() as AccountManagerProxy,
            navigatorProvider.get() as Navigator,
            gameLauncherProvider.get(),
            updateDataFromRemoteUseCaseProvider.get(),
            getCategoriesUseCaseProvider.get(),
            getSuppliersUseCaseProvider.get(),
            clearDatabaseUseCaseProvider.get(),
            getBannersLocationUseCaseProvider.get(),
            getTranslationsUseCaseProvider.get(),
            featureFlagProvider.get() as FeatureFlag
        )
    }
}
