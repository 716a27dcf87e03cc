package services

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProductRulesServicesModule(8) and (11)). The number tells apart the module variants merged into this class.
 */
class ServiceModule(@JvmField val type: Int)
