package push

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProductInboxServiceModule(4) and (5)). The number tells apart the module variants merged into this class.
 */
class PushModule(@JvmField val type: Int)
