package startup

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as BroadcastsModule()).
 */
class StartupModule
