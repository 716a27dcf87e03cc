package flagsdata

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as CustomerChatModule(4)). The number tells apart the module variants merged into this class.
 */
class FlagsDataModule(@JvmField val type: Int)
