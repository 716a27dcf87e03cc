package flagsdata

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as CustomerChatCreateModule(0)). The number tells apart the module variants merged into this class.
 */
class FlagsModule(@JvmField val type: Int)
