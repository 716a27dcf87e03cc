package com.evdavio.bettingapp

import app.di.MainScreenDependencies
import app.renbelor.RenbeLorNavigation
import app.renmerel.RenmerelCtaHandler
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.bettingapp.presentation.util.helpers.AppNavigationManager

/**
 * The app-wide navigation that the screens hand their calls to action on to: each feature's CTA processor
 * (the application component's providers) on the navigator, and [AppNavigationManager] on the bus (the
 * calls to action posted in a CallToActionHolder, e.g. by the deep links, and the login and cashier events).
 */
internal fun BvApplicationBase.startNavigation() = with(appComponent) {
    userPreferences().registerAll(
        accountCtaProcessorProvider.get(), sessionObserverProvider.get(), featureGateProvider.get(), navigatorProvider.get(),
        casinoLobbyProvider.get(), legalInfoProvider.get(), settingsEntryProvider.get(), helpEntryProvider.get(),
        contactEntryProvider.get(), menuEntryProvider.get(), accountActionsProvider.get(), codeBreakerEntryProvider.get(),
        walletEntryProvider.get(), promotionsEntryProvider.get(), brandingEntryProvider.get(), signOutEntryProvider.get(),
        profileEntryProvider.get(), signUpEntryProvider.get(),
    )
    userPreferences().register(RenmerelCtaHandler(RenbeLorNavigation(this@startNavigation, MainActivity::class.java.name)))
    val manager = AppNavigationManager.instance!!
    manager.applicationContext = this@startNavigation
    manager.pelreZaUseCase = MainScreenDependencies(this).preferences2
    manager.localStorage = localStorage()
    manager.secureLocalStorage = getCacheService()
    manager.accountManager = accountManagerProxy()
    manager.customerChat = getSessionManager()
    manager.navigator = userPreferences()
    manager.coroutineScope = getScope()
    manager.featureFlag = featureFlag()
    bus().register(manager)
}
