package app.common

/**
 * Restricted-API module; its provider is inlined into app.di.factories.ServiceFactory, which only checks the module it
 * is handed.
 */
interface RestrictedApiModule
