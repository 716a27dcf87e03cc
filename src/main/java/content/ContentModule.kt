package content

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as AppInfoModule(7)). The number tells apart the module variants merged into this class.
 */
class ContentModule(@JvmField val type: Int)
