package checks

/**
 * Module of the application component (app.di.AppComponent), built once in MainApplication.onCreate
 * (there written as ProvidedReferralServicesModule(7)). The number tells apart the module variants merged into this class.
 */
class ProvisionModule(@JvmField val type: Int)
