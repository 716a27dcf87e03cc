package app.di

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as RetrofitModule(10), (18), (14) and (1)). The number tells apart the module variants merged into this class.
 */
class SharedModule(@JvmField val type: Int)
