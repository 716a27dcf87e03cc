package app.di

import app.push.PushManagerImpl
import pelreza.PelreZaRepositoryImpl
import pelreza.PelreZaUseCase

/**
 * The application component seen as the main screen's [app.di13.AppDependencies] (what HomeBindings
 * registers and MainActivityComponent reads). AppComponent can't implement that interface itself: its
 * properties' getters (getContext, getBus, getRetrofit) clash with AppComponent's own functions.
 */
class MainScreenDependencies(private val app: AppComponent) : app.di13.AppDependencies {
    override val coreConfig get() = PushManagerImpl()
    override val preferences2 get() = PelreZaUseCase(PelreZaRepositoryImpl(app.contactUsServiceProvider.get()), app.accountManagerProxy())
    override val retrofit get() = app.retrofit()
    override val bus get() = app.bus()
    override val accountManagerProxy get() = app.accountManagerProxy()
    override val dataStore get() = app.userPreferences()
    override val featureFlags get() = app.featureFlag()
    override val featureStore get() = app.getNavigator()
    override val appState get() = app.appState()
    override val context get() = app.getContext()
    override val localStorage get() = app.localStorage()
    override val webSocketService get() = app.webSocketService()
    override val accountApiService get() = app.accountApiService()
    override val platformService get() = app.analyticsTracker()
    override val cacheService get() = app.getCacheService()
    override val rateTheAppController get() = app.rateTheAppController()
    override val scope get() = app.getScope()
    override val navigationRouter get() = app.getNavigationRouter()
}
