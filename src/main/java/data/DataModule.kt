package data

/**
 * Data module of the component factories (the Jalvedor component built in app.di6.ProviderSwitch, the renderer
 * component in app.cashier.ui2.FactoryLambda). The factories take it as their module argument; the number tells
 * apart the module variants merged into this class. It is also the API module that the factories check for
 * (the jalvedor component hands it to the account update factory).
 */
class DataModule(@JvmField val type: Int) : app.di.modules.ApiModule()
