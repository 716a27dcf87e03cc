package services

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProductRulesServicesModule(8) and (11)). The number tells apart the module variants merged into this class;
 * app.factory2.ServiceModule, the type the multi-kind factories check, is its other name.
 */
class ServiceModule(@JvmField val type: Int = 0)
