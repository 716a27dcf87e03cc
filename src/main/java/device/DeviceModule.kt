package device

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProductRafServicesModule(12)). The number tells apart the module variants merged into this class.
 */
class DeviceModule(@JvmField val type: Int)
