package bridge

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as InternetWatcherModule()).
 */
class BridgeModule
