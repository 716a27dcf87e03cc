package casinoinjection

import app.di24.AppComponent
import javax.inject.Provider

/**
 * The casino category screen's bindings: each provider fetches its app-wide object from the
 * AppComponent when get() is called, so nothing is fetched at construction.
 */
object CasinoCategoryComponent {

    class AccountManagerProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any = appComponent.getAccountManagerProxy()
    }

    class BusProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any = appComponent.getBus()
    }

    class WebSocketServiceProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any = appComponent.getWebSocketService()
    }

    class AppStateProvider(private val appComponent: AppComponent) : Provider<Any> {
        override fun get(): Any = appComponent.getAppState()
    }
}
