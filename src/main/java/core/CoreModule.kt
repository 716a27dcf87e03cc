package core

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ScenePortalManagerModule(15) and (0)). The number tells apart the module variants merged into this class.
 */
class CoreModule(@JvmField val type: Int)
