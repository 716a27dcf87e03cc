package casino

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as NotificationPermissionHandlerModule(0)). The number tells apart the module variants merged into this class.
 */
class CasinoModule(@JvmField val type: Int)
