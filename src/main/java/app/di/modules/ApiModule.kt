package app.di.modules

/**
 * API module; its providers are inlined into app.di.factories.AppServiceFactory, which only checks the module it is handed.
 */
open class ApiModule
