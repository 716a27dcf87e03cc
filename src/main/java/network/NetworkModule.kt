package network

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProductPushGatewayServiceModule(6) and (7)). The number tells apart the module variants merged into this class.
 */
class NetworkModule(@JvmField val type: Int)
