package browser

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as TimeServiceModule(1)). The number tells apart the module variants merged into this class.
 */
class BrowserModule(@JvmField val type: Int)
