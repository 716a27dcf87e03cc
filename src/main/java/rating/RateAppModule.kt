package rating

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as StorageModule(15) and StorageModule(6)). The number tells apart the module variants merged into this class.
 */
class RateAppModule(@JvmField val type: Int)
