package cache

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as RulesChecksModule(19)). The number tells apart the module variants merged into this class.
 */
class CacheModule(@JvmField val type: Int)
