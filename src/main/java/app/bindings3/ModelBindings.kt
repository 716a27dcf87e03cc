package app.bindings3

import casino.injection.CasinoCategoryInjector
import casino.injection.CasinoFragmentInjector
import app.di14.AppDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import ctc.presenter.ViewFactoryLambda
import casino3.CasinoGameLauncher
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryFragment
import ui.view.ViewWidthValidator
import androidx.lifecycle.ViewModel
import app.casino.lobby.GetComponentsUseCase
import app.casino.lobby.SwitchFavouriteGameUseCase
import app.di15.ComponentRegistry
import casino.injection.CasinoComponentImpl
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryViewModel
import javax.inject.Provider
import viewmodel.ViewModelFactory

class ModelBindings(
    dependencies: AppDependencies
) : ComponentModule<AppDependencies>(dependencies) {

    /** The application component as the casino injector reads it (ViewFactoryLambda kind 3). */
    val appDependencies: AppDependencies get() = dependencies

    /**
     * Registers one factory per injector type. Each lambda builds a new injector whenever it is
     * invoked (the casino one is CasinoComponentImpl, built by ViewFactoryLambda kind 3).
     */
    override fun getComponents(): List<ComponentFactory<*>> = listOf(
        ComponentFactory(CasinoFragmentInjector::class.java) {
            ViewFactoryLambda(this, 3)()
        },
        ComponentFactory(CasinoCategoryInjector::class.java) {
            CategoryInjector(dependencies)
        },
    )
}

/** Fills a category fragment's fields from the application component, as the casino component does for its fragments. */
private class CategoryInjector(private val appDependencies: AppDependencies) : CasinoCategoryInjector {
    override fun inject(casinoGameCategoryFragment: CasinoCategoryFragment) {
        casinoGameCategoryFragment.openGameView = CasinoGameLauncher(
            appDependencies.getAttributionEvents(),
            appDependencies.getFeatureStore(),
            appDependencies.getBus(),
        )
        casinoGameCategoryFragment.ctaNavigator = appDependencies.getCtaProcessorRegistry()
        casinoGameCategoryFragment.viewWidthProvider = ViewWidthValidator
        casinoGameCategoryFragment.analyticsTracker = appDependencies.getAttributionEvents()
        // The category's view model, on the casino component's API and local repository.
        val casino = ComponentRegistry.getComponent(CasinoFragmentInjector::class.java) as CasinoComponentImpl
        casinoGameCategoryFragment.viewModelFactory = ViewModelFactory(mapOf(CasinoCategoryViewModel::class.java to Provider<ViewModel> {
            val api = casino.collectionsRepositoryProvider.get()
            CasinoCategoryViewModel(CasinoCategoryActionProcessorHolder(casino.trackerProvider.get(), appDependencies.getAccountManagerProxy(),
                appDependencies.getBus(), appDependencies.getWebSocketService(),
                GetComponentsUseCase(api, casino.searchRepositoryProvider.get(), appDependencies.getAccountManagerProxy()),
                appDependencies.getAppState(), SwitchFavouriteGameUseCase(api)))
        }))
    }
}
