package build

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as RulesStorageModule(9)). The number tells apart the module variants merged into this class.
 */
class BuildModule(@JvmField val type: Int)
